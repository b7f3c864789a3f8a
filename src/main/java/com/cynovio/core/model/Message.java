package com.cynovio.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.cynovio.core.model.gson.DoNotSerialize;
import com.cynovio.core.util.Hydratable;

import org.joda.time.DateTime;

/**
 * Wire model for a message. A response may nest the real message under "message", which hydrate()
 * unpacks.
 */
public class Message implements Hydratable, Parcelable {

    /** The account ID. */
    private int accountId;

    /** The ID of the user who the message is concerning. */
    private long userId;

    /** The ID of the request the message is concerning. */
    private long requestId;

    /** The ID of the message. */
    private long id;

    /** The datetime the message was created. */
    private DateTime createdAt;

    /** The datetime the message was last updated. */
    private DateTime updatedAt;

    /** The type of actor who sent the message. */
    private ActorType actor;

    /** The ID of the swap the message is concerning. */
    private long swapId;

    /** The message title. */
    private String title;

    /** The message content. */
    private String content;

    /** The message type. */
    private MessageType type;

    /** The wrapped message when nested inside of the response. */
    @DoNotSerialize
    private Message message;

    /**
     * Used by Builder for new messages. The creation time is stamped here, and the type and actor
     * start as basic and user. All ids except the request and swap ids stay 0.
     */
    protected Message(String title, String content, long requestId, long swapId) {
        this.title = title;
        this.content = content;
        this.swapId = swapId;
        this.requestId = requestId;
        createdAt = DateTime.now();
        type = MessageType.TYPE_BASIC;
        actor = ActorType.TYPE_USER;
    }

    /**
     * Gets the account ID.
     * @return the account ID.
     */
    public int getAccountId() {
        return accountId;
    }

    /**
     * Gets the message user ID.
     * @return the user ID.
     */
    public long getUserId() {
        return userId;
    }

    /**
     * Gets the message request ID.
     * @return the request ID.
     */
    public long getRequestId() {
        return requestId;
    }

    /**
     * Gets the message ID.
     * @return the message ID.
     */
    public long getId() {
        return id;
    }

    /**
     * Gets the message swap ID.
     * @return the swap ID.
     */
    public long getSwapId() {
        return swapId;
    }

    /** Gets the message title. */
    public String getTitle() {
        return title;
    }

    /** Gets the message content. */
    public String getContent() {
        return content;
    }

    /** Gets the message type. */
    public MessageType getType() {
        return type;
    }

    /** Sets the message ID. */
    public void setId(long id) {
        this.id = id;
    }

    /** Sets the account ID. */
    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    /** Gets the datetime the message was created. */
    public DateTime getCreationTime() {
        return createdAt;
    }

    /** Gets the datetime the message was last updated. */
    public DateTime getLastUpdateTime() {
        return updatedAt;
    }

    public ActorType getActor() {
        return actor;
    }

    @Override
    public void hydrate() {
        // Copies every field from the nested message, then drops it so a second call does nothing.
        if (message != null) {
            accountId = message.getAccountId();
            userId = message.getUserId();
            requestId = message.getRequestId();
            id = message.getId();
            swapId = message.getSwapId();
            title = message.getTitle();
            content = message.getContent();
            type = message.getType();
            createdAt = message.getCreationTime();
            updatedAt = message.getLastUpdateTime();
            actor = message.getActor();

            message = null;
        }
    }

    public String getHeader() {
        return null;
    }

    public String getDetail() {
        return null;
    }

    /*********************************************************************************************
     * Parcelable
     ********************************************************************************************/

    private Message(Parcel in) {
        // Fields are read in the same order writeToParcel writes them. Enums travel as their int
        // value, and dates as Serializable objects.
        accountId = in.readInt();
        userId = in.readLong();
        requestId = in.readLong();
        id = in.readLong();
        swapId = in.readLong();
        title = in.readString();
        content = in.readString();
        // An int with no matching constant reads back as a null type.
        type = MessageType.fromValue(in.readInt());
        createdAt = (DateTime) in.readSerializable();
        updatedAt = (DateTime) in.readSerializable();
        actor = ActorType.fromValue(in.readInt());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(accountId);
        dest.writeLong(userId);
        dest.writeLong(requestId);
        dest.writeLong(id);
        dest.writeLong(swapId);
        dest.writeString(title);
        dest.writeString(content);
        // Type and actor must be non-null here, since their value field is read directly.
        dest.writeInt(type.value);
        dest.writeSerializable(createdAt);
        dest.writeSerializable(updatedAt);
        dest.writeInt(actor.value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Message> CREATOR = new Parcelable.Creator<Message>() {
        @Override
        public Message createFromParcel(Parcel in) {
            return new Message(in);
        }

        @Override
        public Message[] newArray(int size) {
            return new Message[size];
        }
    };

    public enum ActorType {
        /**
         * The Gson names match each constant's int value, so JSON and parcels use the same codes.
         */
        @SerializedName("0")
        TYPE_USER(0),

        @SerializedName("1")
        TYPE_AUTOMATIC(1),

        @SerializedName("2")
        TYPE_SHIFT_MODIFICATION(2),

        @SerializedName("3")
        TYPE_ALL_RECIPIENTS(3);

        private final int value;

        ActorType(final int value) {
            this.value = value;
        }

        /**
         * Linear scan over the constants. Returns null rather than throwing for an unknown value.
         */
        public static ActorType fromValue(final int value) {
            for (ActorType actor : ActorType.values()) {
                if (actor.value == value) {
                    return actor;
                }
            }
            return null;
        }
    }

    public enum MessageType {
        @SerializedName("0")
        TYPE_BASIC(0),

        @SerializedName("1")
        TYPE_ERROR(1),

        @SerializedName("2")
        TYPE_SUCCESS(2),

        @SerializedName("3")
        TYPE_ALERT(3),

        @SerializedName("4")
        TYPE_SYSTEM(4);

        private final int value;

        MessageType(final int value) {
            this.value = value;
        }

        public static MessageType fromValue(final int value) {
            for (MessageType type : MessageType.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }

    public static class Builder {
        private long requestId;
        private long swapId;
        private String title;
        private String content;

        /**
         * The title starts as a non-null empty string, so build() never passes a null title unless
         * setTitle(null) is called.
         */
        public Builder(String content) {
            this.content = content;
            this.title = "";
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setSwapId(long swapId) {
            this.swapId = swapId;
            return this;
        }

        public Builder setRequestId(long requestId) {
            this.requestId = requestId;
            return this;
        }

        public Message build() {
            return new Message(title, content, requestId, swapId);
        }
    }
}
