/*
 * Stand-in for the Google Places SDK (the served versions lack these members): only the members
 * that the app calls, written from its callers. Not the real SDK.
 */
package com.google.android.libraries.places.api.model;

import java.util.List;

public final class AddressComponents {
    private final List<AddressComponent> components;

    public AddressComponents(List<AddressComponent> components) {
        this.components = components;
    }

    public List<AddressComponent> asList() {
        return components;
    }
}
