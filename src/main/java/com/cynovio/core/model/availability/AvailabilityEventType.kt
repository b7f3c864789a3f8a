/*
 * Names the integer codes stored in an availability entry's type.
 */
package com.cynovio.core.model.availability

enum class AvailabilityEventType(val value: Int) {
    UNKNOWN(-1),
    /**
     * NO_TYPE shares -1 with UNKNOWN, so fromValue(-1) returns UNKNOWN, the earlier declared
     * match.
     */
    NO_TYPE(-1),
    UNAVAILABLE(1),
    PREFERRED(2);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): AvailabilityEventType {
            for (type in values()) {
                if (type.value == value) {
                    return type;
                }
            }

            return UNKNOWN;
        }
    }
}
