/*
 * Event carrying whether a token came from cache; the no-argument constructor leaves cached null.
 */
package com.valnotix.wagebase.ui.events;

public class TokenLoadedEvent {
    Boolean cached;

    public TokenLoadedEvent() {
    }

    public TokenLoadedEvent(Boolean cached) {
        this.cached = cached;
    }

    public Boolean getCached(){
        return cached;
    }
}
