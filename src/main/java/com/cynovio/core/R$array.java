/*
 * Holds the integer resource identifier for the request_type_options array.
 */
package com.cynovio.core;

public final class R$array {
        public static final int request_type_options = 0x7f030000;
    }
