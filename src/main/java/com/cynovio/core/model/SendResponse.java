/*
 * Read-only result holding a success flag and two int values named email and sms.
 */
package com.cynovio.core.model;

public class SendResponse {
    
    private boolean success;
    private int email;
    private int sms;
    
    public boolean isSuccess() {
        return success;
    }
    
    public int getEmail() {
        return email;
    }
    
    public int getSms() {
        return sms;
    }
}
