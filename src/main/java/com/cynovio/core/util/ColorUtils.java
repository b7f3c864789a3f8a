package com.cynovio.core.util;

import android.graphics.Color;

public class ColorUtils {

    /**
     * Safely parse a String color representation (e.g. #ff0000); returns 0 when it can't be parsed.
     */
    public static int parseColorString(String colorString) {
        // Null and empty input both yield 0, the same value as fully transparent black. Callers
        // cannot tell a failure from a real color.
        if (colorString != null && !colorString.isEmpty()) {

            // prefix with # when the string has none
            if (!colorString.contains("#")) {
                colorString = "#" + colorString;
            }

            try {
                return Color.parseColor(colorString);
            } catch (IllegalArgumentException e) {
                return 0;
            }
        }
        return 0;
    }

    public static String getColorString(int color) {
        // Alpha is dropped: 0x80FF0000 becomes "#FF0000".
        return String.format("#%06X", (0xFFFFFF & color));
    }
}
