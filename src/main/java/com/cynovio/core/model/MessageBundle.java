/*
 * Wraps a response holding users and messages and exposes both as read-only lists that are never
 * null.
 */
package com.cynovio.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A message bundle containing users and a list of messages concerning them.
 */
public class MessageBundle {

    @SerializedName("users")
    private List<User> mUsers;

    private List<Message> messages;

    private Message message;

    public List<Message> getMessages() {
        if (messages == null) {
            messages = new ArrayList<>();
        }

        // Replaces a null list with an empty one before wrapping, so callers always get a list.
        return Collections.unmodifiableList(messages);
    }

    public Message getSingleMessage() {
        return message;
    }

    /**
     * A lone message counts as 1 only when the list is null or empty; otherwise the list size
     * wins, so one single message plus three listed gives 3.
     */
    public long getNumMessages() {
        if (getSingleMessage() == null && messages == null) {
            return 0;
        } else if (getSingleMessage() != null && (messages == null || messages.isEmpty())) {
            return 1;
        }

        return messages.size();
    }

    public List<User> getUsers() {
        if (mUsers == null) {
            mUsers = new ArrayList<>();
        }

        return Collections.unmodifiableList(mUsers);
    }
}
