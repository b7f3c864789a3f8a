/*
 * Production environment registered under id 0, which puts it first in the sorted list, with no
 * extra headers; APIEndpoint gives it and its subclasses the com domain.
 */
package com.cynovio.core.pref;

import java.util.HashMap;
import java.util.Map;

public class ProductionEnvironment extends APIEnvironment {

    protected ProductionEnvironment() {
        super(0);
    }

    /**
     * Lets subclasses such as the AWS environment register under their own id.
     */
    protected ProductionEnvironment(int id) {
        super(id);
    }

    @Override
    public Map<String, String> getEnvironmentSpecificHeaders() {

        Map<String, String> headers = new HashMap<>();

        return headers;
    }

    @Override
    public String getHumanReadableName() {
        return "Production";
    }

    @Override
    public String getName() {
        return "Production";
    }
}
