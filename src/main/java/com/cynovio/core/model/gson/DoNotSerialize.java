package com.cynovio.core.model.gson;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Field annotation used with Gson to indicate that this field should not be serialized when converting a POJO to JSON.
 * Works in conjunction with a {@link DoNotSerializeExclusionStrategy} which must be registered with any Gson instance which will be serializing fields with this annotation.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface DoNotSerialize {
}
