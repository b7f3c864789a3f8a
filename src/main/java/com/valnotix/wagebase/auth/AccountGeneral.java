package com.valnotix.wagebase.auth;

/**
 * Constants for the accounts functions.
 */
public class AccountGeneral {

    /**
     * Account name
     */
    public static final String ACCOUNT_NAME = "ValnoTix";

    /**
     * Account type id
     */
    public static final String ACCOUNT_TYPE = "com.valnotix";

    /**
     * Auth token types
     */
    public static final String AUTHTOKEN_TYPE_DEFAULT = "android";
    /**
     * An alternative token type to the default; both are plain string values.
     */
    public static final String AUTHTOKEN_TYPE_MANAGER = "manager";
}
