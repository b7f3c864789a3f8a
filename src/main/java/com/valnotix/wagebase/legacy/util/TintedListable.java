/*
 * Adds to the Listable header and detail lines a color returned as an int.
 */
package com.valnotix.wagebase.legacy.util;

public interface TintedListable extends Listable {
    int getColorInt();
}
