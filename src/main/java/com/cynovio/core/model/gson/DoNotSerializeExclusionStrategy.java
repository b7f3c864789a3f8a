/*
 * Tells Gson to skip any field that carries the DoNotSerialize annotation, while never excluding a
 * whole class.
 */
package com.cynovio.core.model.gson;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

public class DoNotSerializeExclusionStrategy implements ExclusionStrategy {
    @Override
    public boolean shouldSkipField(FieldAttributes f) {
        return f.getAnnotation(DoNotSerialize.class) != null;
    }

    @Override
    public boolean shouldSkipClass(Class<?> clazz) {
        return false;
    }
}
