package com.valnotix.wagebase.legacy.util;

/**
 * A class may implement this interface to indicate it has enough information to hydrate into a more detailed
 * representation of itself.
 */
public interface Hydratable {

    /**
     * Issue a hydrate to hydrate the current object to a more detailed state.
     */
    public void hydrate();
}
