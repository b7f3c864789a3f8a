package com.cynovio.core;

/**
 * Each value must match the packaged resource table; changing one selects another color.
 */
public final class R$color {
        public static final int shift_default_color = 0x7f06024f;
        public static final int status_gray = 0x7f060250;
        public static final int status_green = 0x7f060251;
        public static final int status_red = 0x7f060252;
        public static final int status_yellow = 0x7f060253;
    }
