/*
 * Builds a Swap with an empty long array and the possible shift ids.
 */
package com.cynovio.core.model;

@Deprecated
public class Drop extends Swap {
    public Drop(User dropping, Shift shift, long[] possibleShiftIds, SwapType swapType) {
        super(dropping, shift, swapType, new long[]{}, possibleShiftIds);
    }
}
