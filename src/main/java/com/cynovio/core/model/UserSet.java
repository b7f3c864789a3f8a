package com.cynovio.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Model for a JSON response that has an array of users.
 */
public class UserSet {

    @SerializedName("user")
    @Deprecated
    private com.cynovio.core.model.User mSingleUser;

    private List<User> users;

    /**
     * Provide the list of users contained in this response. If the response only had a single
     * object for "user" in the json, then the list will contain one object. If the response was
     * an array, then the list is returned as-is. Prefer to deserialize to a "users" array instead.
     * <p>
     * The list returned will always be initialized and unmodifiable.
     * <p>
     * Modify the list by calling {@link #setUsers(List)}.
     *
     * @return An unmodifiable list of users.
     */
    public List<User> getUsers(){
        // The first call fixes the users field. After that, mSingleUser is ignored, even if it is
        // set later.
        if (users == null && mSingleUser != null){
            users = new ArrayList<>();
            users.add(mSingleUser);
        } else if(users == null){
            users = new ArrayList<>();
        }
        // This is a read-only view of the field. A list passed to setUsers can still be changed by
        // its owner, and those changes show through.
        return Collections.unmodifiableList(users);
    }

    public Map<Long, User> getUserMap(){
        HashMap<Long, User> users = new HashMap<>();

        for (User user : getUsers()) {
            // Users that share an id collapse to one entry, and the later one in the list wins.
            users.put(user.getId(), user);
        }
        return Collections.unmodifiableMap(users);
    }

    /**
     * @param users The list of users to set to this model. To modify this set, copy the list
     *              returned by {@link #getUsers()}, modify the copy, then call this method again.
     */
    public void setUsers(List<User> users){
        this.users = users;
    }
}
