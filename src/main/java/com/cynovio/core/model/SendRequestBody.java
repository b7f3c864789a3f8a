/*
 * Carries a subject, a message and a list of ids, set once by the constructor, with no setters.
 */
package com.cynovio.core.model;

import java.util.List;

public class SendRequestBody {
    private String subject;
    private String message;
    private List<Long> ids;
    
    public SendRequestBody(String subject, String message, List<Long> ids) {
        this.subject = subject;
        this.message = message;
        this.ids = ids;
    }
}
