/*
 * Holds one page of a Gson-parsed response: requests, users, messages, a page number and a more
 * flag. Its getters replace absent lists with empty ones, stored so later calls see the same list,
 * and hand them out as unmodifiable views. The map methods build fresh maps on each call, indexing
 * users by id and grouping messages by the request or swap they belong to.
 */
package com.cynovio.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Deprecated
public class RequestBundle {
    /**
     * A single request in the payload; getRequests folds it into the list when no requests array
     * is present.
     */
    @SerializedName("request")
    private Request request;
    @SerializedName("requests")
    private List<Request> requests;
    @SerializedName("users")
    private List<User> users;
    @SerializedName("messages")
    private List<Message> messages;
    @SerializedName("more")
    private boolean more;
    @SerializedName("page")
    private int page;
    
    public List<Request> getRequests() {
        // Built once: when requests is absent the list is created, seeded with request if there is
        // one, and kept, so a lone request shows up as a one-item list; when both are present only
        // requests is used.
        if (requests == null) {
            requests = new ArrayList<Request>();
            if (request != null) {
                requests.add(request);
            }
        }
        
        return Collections.unmodifiableList(requests);
    }
    
    public List<User> getUsers() {
        if (users == null) {
            users = new ArrayList<User>();
        }
        return Collections.unmodifiableList(users);
    }
    
    public Map<Long, User> getUserMap() {
        // Rebuilt on each call; if two users share an id, the later one in the list wins.
        Map<Long, User> map = new HashMap<Long, User>();
        List<User> users = getUsers();
        for (User user : users) {
            map.put(user.getId(), user);
        }
        return map;
        
    }
    
    public List<Message> getMessages() {
        if (messages == null) {
            messages = new ArrayList<Message>();
        }
        return Collections.unmodifiableList(messages);
    }
    
    public boolean hasMore() {
        return more;
    }
    
    public int getPage() {
        return page;
    }
    
    public Map<Long, List<Message>> getMessagesForRequests() {
        HashMap<Long, List<Message>> map = new HashMap<Long, List<Message>>();
        
        for (Message message : getMessages()) {
            long requestId = message.getRequestId();
            // Zero marks a message with no request, so it is left out; messages keep their list
            // order within each group.
            if (requestId != 0) {
                List<Message> messages;
                if (!map.containsKey(requestId)) {
                    messages = new ArrayList<Message>();
                } else {
                    messages = map.get(requestId);
                }
                messages.add(message);
                // Putting back is needed for a newly created list; for an existing one it
                // re-stores the same list.
                map.put(requestId, messages);
            }
        }
        
        return map;
    }
    
    public Map<Long, List<Message>> getMessagesForSwaps() {
        HashMap<Long, List<Message>> map = new HashMap<Long, List<Message>>();
        for (Message message : getMessages()) {
            long swapId = message.getSwapId();
            // Same grouping keyed by swap id; a message with both a request id and a swap id
            // appears in both maps.
            if (swapId != 0) {
                List<Message> messages;
                if (!map.containsKey(swapId)) {
                    messages = new ArrayList<Message>();
                } else {
                    messages = map.get(swapId);
                }
                messages.add(message);
                map.put(swapId, messages);
            }
        }
        
        return map;
    }
}
