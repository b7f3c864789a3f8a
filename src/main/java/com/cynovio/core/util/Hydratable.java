package com.cynovio.core.util;

/**
 * Implemented by models which contain values that can not be entirely prepared ahead of time.
 */
@Deprecated
public interface Hydratable {
    /**
     * Implementations fill in the values that could not be prepared in advance.
     */
    public void hydrate();
}
