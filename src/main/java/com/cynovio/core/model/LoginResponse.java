package com.cynovio.core.model;

import com.google.gson.annotations.SerializedName;
import com.cynovio.core.test.base.NoSuchAccountException;

import java.util.ArrayList;
import java.util.List;

/**
 * The model for a login response.
 */
public class LoginResponse {
    @SerializedName("token")
    private String token;

    @SerializedName("login")
    private Login login;

    @SerializedName("account")
    private Account account;

    @SerializedName("user")
    private User user;

    @SerializedName("accounts")
    private List<Account> accounts;

    @SerializedName("users")
    private List<User> users;

    /**
     * Retrieves the user's authorization token used to authenticate requests.
     *
     * @return the token
     * @deprecated Use {@link LoginResponse#getToken()}
     */
    @Deprecated
    public String getUserToken() {
        // Returns the top-level "token" field, which is separate from the token inside the login
        // object read by getToken.
        return token;
    }

    public String getToken() {
        return (login != null) ? login.getToken() : null;
    }

    public Login getLogin() {
        return login;
    }

    /**
     * Gets the user's account represented in the login response. <strong>This method should only be
     * used if the response contains only one account and user.</strong>
     *
     * @return the account, or null if the response represents more than one account
     */
    public Account getAccount() {
        // When only the account list is present and it holds exactly one entry, that entry is
        // cached in the single-account field. Otherwise the result is null.
        if (account != null) {
            return account;
        }

        List<Account> accounts = getAllAccounts();
        if (accounts != null && accounts.size() == 1) {
            account = accounts.get(0);
            return account;
        }

        return null;
    }

    /**
     * Gets the account with the specified ID.
     *
     * @param accountId the ID of the account to retrieve
     * @return the account
     * @throws NoSuchAccountException if the user does not belong to this account
     */
    public Account getAccountWithId(long accountId) throws NoSuchAccountException {
        // When the list is present, the single "account" field is not consulted at all.
        if (accounts != null) { // If more than one account
            for (Account account : accounts) {
                if (account.getId() == accountId) {
                    return account;
                }
            }
        } else if (account != null) { // Only one account. We have to do the check here.
            if (account.getId() == accountId) {
                return account;
            }
        }

        throw new NoSuchAccountException("No account having id: " + accountId
                + " was found in the login response");
    }

    public User getUserWithAccountId(long accountId) throws NoSuchAccountException {
        Account account = getAccountWithId(accountId);
        // Always non-null at this point, because getAccountWithId throws instead of returning
        // null.
        if (account != null) {
            // A user is matched by account id, so only the first user for that account is
            // returned.
            if (users != null) { // More than one user
                for (User user : users) {
                    if (user.getAccountId() == account.getId()) {
                        return user;
                    }
                }
            } else if (user != null) { // Only one user. First check done by getAccountWithId.
                if (user.getAccountId() == account.getId()) {
                    return user;
                }
            }
        }

        throw new NoSuchAccountException("No user found having account id: "
                + accountId + " in the login response");
    }

    public int getNumAccounts() {
        if (getAllAccounts() == null) {
            return 0;
        }

        return getAllAccounts().size();
    }

    public List<Account> getAllAccounts() {
        if (account == null && accounts == null) {
            return null;
        }

        // Wraps the lone account in a list and stores it, so later calls return that same list.
        if (accounts == null && getAccount() != null) {
            // There's only one account, but we should
            // still return all accounts the user has.
            accounts = new ArrayList<>();
            accounts.add(getAccount());
        }

        return accounts;
    }

    public int getNumUsers() {
        if (getAllUsers() == null) {
            return 0;
        }

        return getAllUsers().size();
    }

    public User getUser() {
        if (user != null) {
            return user;
        }

        List<User> users = getAllUsers();
        // With several users and no single "user" field, there is no unambiguous user, so null is
        // returned.
        if (users != null && users.size() == 1) {
            user = users.get(0);
            return user;
        }

        return null;
    }

    public List<User> getAllUsers() {
        // Never returns null, so getNumUsers yields 0 only through an empty list. Adds the single
        // user to the stored list if it is not already there.
        if (users == null) {
            users = new ArrayList<>();
        }

        if (user != null && !users.contains(user)) {
            users.add(user);
        }

        return users;
    }
}
