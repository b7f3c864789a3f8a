/*
 * Answers per-action permission questions for a chat participant by checking whether a given
 * permission string appears in the list supplied at construction. It also carries a separate flag
 * for viewing conversation details, which only the setter or a parcel can turn on. Each can...
 * method passes one of the string constants to checkHasPermission, which returns false when the
 * list is null. Both the list and the flag can be written to and rebuilt from an Android Parcel.
 */
package com.cynovio.core.model.chat;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Permissions of a participant in a {@link Conversation}
 */

public class ParticipantPermissions implements Parcelable {

    /**
     * These exact strings are matched against the permissions list entries; matching is
     * case-sensitive because List.contains uses String.equals.
     */
    private final static String SEND_MESSAGE = "sendMessage";
    private final static String LEAVE_CHANNEL = "leaveChannel";
    private final static String DESTROY_CHANNEL = "destroyChannel";
    private final static String INVITE_MEMBER = "inviteMember";
    private final static String REMOVE_MEMBER = "removeMember";
    private final static String EDIT_CHANNEL_NAME = "editChannelName";
    private final static String EDIT_CHANNEL_ATTRIBUTES = "editChannelAttributes";
    private final static String ADD_MEMBER = "addMember";
    private final static String EDIT_OWN_MESSAGE = "editOwnMessage";
    private final static String EDIT_ANY_MESSAGE = "editAnyMessage";
    private final static String EDIT_OWN_ATTRIBUTES = "editOwnMessageAttributes";
    private final static String EDIT_ANY_ATTRIBUTES = "editAnyMessageAttributes";
    private final static String DELETE_OWN_MESSAGE = "deleteOwnMessage";
    private final static String DELETE_ANY_MESSAGE = "deleteAnyMessage";
    private final static String EDIT_OWN_USER_INFO = "editOwnUserInfo";
    private final static String EDIT_ANY_USER_INFO = "editAnyUserInfo";

    /**
     * Null when constructed with a null list; otherwise it is a private copy, so later changes to
     * the caller's list do not affect the checks.
     */
    private List<String> permissions;
    /**
     * Not derived from the permissions list; defaults to false and changes only through the setter
     * or a parcel.
     */
    private boolean canViewConversationDetails = false;

    public void setCanViewConversationDetails(boolean canViewConversationDetails) {
        this.canViewConversationDetails = canViewConversationDetails;
    }

    protected ParticipantPermissions(Parcel in) {
        // A list parceled as null reads back as null, which keeps every permission check false.
        permissions = in.createStringArrayList();
        // Only the value 1 means true, matching the 1/0 encoding in writeToParcel.
        canViewConversationDetails = in.readInt() == 1;
    }

    public ParticipantPermissions(List<String> permissions) {
        if (permissions != null) {
            this.permissions = new ArrayList<>(permissions);
        }
    }

    /**
     * Can send messages
     */
    public boolean canSendMessage() {
        // Example: a list holding only "sendMessage" makes this true and every other list-based
        // check false.
        return checkHasPermission(SEND_MESSAGE);
    }

    /**
     * Can leave a channel
     */
    public boolean canLeaveChannel() {
        return checkHasPermission(LEAVE_CHANNEL);
    }

    /**
     * Can delete the channel
     */
    public boolean canDestroyChannel() {
        return checkHasPermission(DESTROY_CHANNEL);
    }

    /**
     * Can invite other users
     */
    public boolean canInviteMember() {
        return checkHasPermission(INVITE_MEMBER);
    }

    /**
     * Can remove members
     */
    public boolean canRemoveMember() {
        return checkHasPermission(REMOVE_MEMBER);
    }

    /**
     * Can edit channel name
     */
    public boolean canEditChannelName() {
        return checkHasPermission(EDIT_CHANNEL_NAME);
    }

    /**
     * Can edit channel attributes
     */
    public boolean canEditChannelAttributes() {
        return checkHasPermission(EDIT_CHANNEL_ATTRIBUTES);
    }

    /**
     * Can add members
     */
    public boolean canAddMember() {
        return checkHasPermission(ADD_MEMBER);
    }

    /**
     * Can edit own messages
     */
    public boolean canEditOwnMessage() {
        return checkHasPermission(EDIT_OWN_MESSAGE);
    }

    /**
     * Can edit any messages
     */
    public boolean canEditAnyMessage() {
        return checkHasPermission(EDIT_ANY_MESSAGE);
    }

    /**
     * Can edit own message attributes
     */
    public boolean canEditOwnMessageAttributes() {
        return checkHasPermission(EDIT_OWN_ATTRIBUTES);
    }

    /**
     * Can edit any message attributes
     */
    public boolean canEditAnyMessageAttributes() {
        return checkHasPermission(EDIT_ANY_ATTRIBUTES);
    }

    /**
     * Can delete own message
     */
    public boolean canDeleteOwnMessage() {
        return checkHasPermission(DELETE_OWN_MESSAGE);
    }

    /**
     * Can delete any message
     */
    public boolean canDeleteAnyMessage() {
        return checkHasPermission(DELETE_ANY_MESSAGE);
    }

    /**
     * Can edit own user info
     */
    public boolean canEditOwnUserInfo() {
        return checkHasPermission(EDIT_OWN_USER_INFO);
    }

    /**
     * Can edit any user info
     */
    public boolean canEditAnyUserInfo() {
        return checkHasPermission(EDIT_ANY_USER_INFO);
    }

    /**
     * Is this user able to view the details and participants of an individual channel
     */
    public boolean canViewConversationDetails() {
        return canViewConversationDetails;
    }

    private boolean checkHasPermission(String permission) {
        // A null list yields false for every permission; duplicate entries change nothing.
        return permissions != null && permissions.contains(permission);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must mirror the Parcel constructor's read order: the list first, then the flag as an
        // int.
        dest.writeStringList(permissions);
        dest.writeInt(canViewConversationDetails ? 1 : 0);
    }

    /**
     * Android uses this to rebuild instances through the protected Parcel constructor and to
     * allocate typed arrays.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<ParticipantPermissions> CREATOR = new Parcelable.Creator<ParticipantPermissions>() {
        @Override
        public ParticipantPermissions createFromParcel(Parcel in) {
            return new ParticipantPermissions(in);
        }

        @Override
        public ParticipantPermissions[] newArray(int size) {
            return new ParticipantPermissions[size];
        }
    };
}
