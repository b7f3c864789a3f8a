package com.cynovio.core.model.chat;

import com.cynovio.core.model.User;

import java.util.ArrayList;
import java.util.List;

/**
 * Participant ids are sent as a plain long array with the creating user first.
 */
public class ConversationCreateRequestBody
{
    /**
     * Array of Ids for participants.
     */
    private long[] participants;

    /**
     * Constructs the ConversationCreateRequestBody.
     * @param forUser The user creating the conversation.
     * @param otherUserIds A list of longs of the other user's ids in the conversation.
     */
    public ConversationCreateRequestBody(User forUser, List<Long> otherUserIds)
    {
        // We want to have own ID first in the list.
        List<Long> ids = new ArrayList<>();
        ids.add(forUser.getId());
        ids.addAll(otherUserIds);

        participants = new long[ids.size()];

        for (int i = 0; i < ids.size(); i++)
        {
            // Unboxing means a null id in otherUserIds throws here. Duplicate ids are kept.
            participants[i] = ids.get(i);
        }
    }
}
