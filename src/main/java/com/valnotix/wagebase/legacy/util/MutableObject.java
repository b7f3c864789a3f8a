package com.valnotix.wagebase.legacy.util;

/**
 * This class acts as a wrapper for an object that may need to be changed asynchronously.
 */
public class MutableObject<T> {

    /**
     * Starts as null until set is called. Reads and writes both lock on this instance.
     */
    private T mMember;

    public synchronized T get() {
        return mMember;
    }

    public synchronized void set(T set) {
        mMember = set;
    }
}
