/*
 * Production subclass registered under id 4; it keeps production's empty headers and, through the
 * instanceof checks, its top-level domain.
 */
package com.cynovio.core.pref;

public class AWSEnvironment extends ProductionEnvironment {

    protected AWSEnvironment() {
        super(4);
    }

    @Override
    public String getHumanReadableName() {
        return "AWS Environment";
    }

    @Override
    public String getName() {
        return "AWS Environment";
    }

}
