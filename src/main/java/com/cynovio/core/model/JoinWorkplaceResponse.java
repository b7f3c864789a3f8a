/*
 * Gson response holding the Login and User returned after joining a workplace.
 */
package com.cynovio.core.model;

public class JoinWorkplaceResponse {
    private Login login;
    private User user;

    public Login getLogin() {
        return login;
    }

    public User getUser() {
        return user;
    }
}
