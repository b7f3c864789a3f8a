/*
 * Holds integer identifiers for twelve string resources, covering location and position labels,
 * request states, shift, and swap or drop outcomes.
 */
package com.cynovio.core;

/**
 * Each field is a static final int constant, so Java copies its value into any class that reads it
 * at compile time.
 */
public final class R$string {
        public static final int all_locations = 0x7f130027;
        public static final int no_position = 0x7f1300dd;
        public static final int open = 0x7f1300e6;
        public static final int request_accepted = 0x7f130116;
        public static final int request_canceled = 0x7f130118;
        public static final int request_denied = 0x7f130119;
        public static final int request_expired = 0x7f13011a;
        public static final int request_pending = 0x7f13011b;
        public static final int request_waiting = 0x7f130120;
        public static final int shift = 0x7f13012c;
        public static final int swap_drop_completed = 0x7f13013a;
        public static final int swap_drop_declined = 0x7f13013b;
    }
