package com.valnotix.wagebase.legacy.util;

/**
 * An item that can be shown in a list as a header line and a detail line.
 */
public interface Listable {

    /**
     * @return The first line of details for this list item (typically the title)
     */
    public String getHeader();

    /**
     * @return The second line of details for the list item
     */
    public String getDetail();
}
