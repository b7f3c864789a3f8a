package com.cynovio.core.model.chat;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

import rx.Observable;

/**
 * A conversation on the API
 */

public class Conversation {
    private String id;
    private String url;
    private String messagesUrl;
    private DateTime createdAt;
    /**
     * Ids arrive as strings, and mapParticipants matches them against String.valueOf of each
     * user's id.
     */
    @SerializedName("participants")
    private List<String> participantIds;
    private boolean distinct;
    private Map<String, String> metadata;
    /**
     * Set by mapParticipants, so getParticipants returns it only after that call.
     */
    private List<Participant> participantList;

    /**
     * Unique identifier for Conversation
     */
    public String getId() {
        return id;
    }

    /**
     * URL for fetching the Conversation data from the API
     */
    public String getUrl() {
        return url;
    }

    /**
     * URL for the direct endpoint to fetch messages for the Conversation
     */
    public String getMessagesUrl() {
        return messagesUrl;
    }

    /**
     * When the Conversation was created
     */
    public DateTime getCreatedAt() {
        return createdAt;
    }

    /**
     * User id's that are participants in the Conversation
     */
    public List<String> getParticipantIds() {
        return participantIds;
    }

    /**
     * Whether the Conversation is distinct
     */
    public boolean isDistinct() {
        return distinct;
    }

    /**
     * Metadata values of the Conversation
     */
    public Map<String, String> getMetadata() {
        return metadata;
    }

    /**
     * Returns the list of participants in the conversation
     */
    public List<Participant> getParticipants() {
        return participantList;
    }

    /**
     * Filters the list to get a list only containing the participants for this conversation
     *
     * @param fullUserList A full user list from a Service ID
     */
    void mapParticipants(List<Participant> fullUserList) {
        // Keeps the users whose id, as a string, appears in participantIds, in fullUserList order.
        // For example, ids "7" and "9" with users 7, 8 and 9 give 7 and 9. Blocking is quick
        // because Observable.from over a list emits synchronously. toList emits a list even when
        // nothing matches, so an empty result is still a list.
        participantList = Observable.from(fullUserList).filter(
                user -> participantIds.contains(String.valueOf(user.getId()))).toList().toBlocking().
                firstOrDefault(new ArrayList<>());
    }
}
