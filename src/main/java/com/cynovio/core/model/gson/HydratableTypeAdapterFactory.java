/*
 * Wraps Gson's normal handling of any type assignable to Hydratable so that every object read from
 * JSON has hydrate() called on it before it is returned. create returns null for all other types,
 * so Gson moves on to its other factories. For matching types it builds an Adapter holding the
 * adapter Gson would otherwise have used, plus a JsonElement adapter. Writing passes through
 * unchanged by way of a JSON tree; reading parses a tree first, then converts it and hydrates the
 * result.
 */
package com.cynovio.core.model.gson;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.cynovio.core.util.Hydratable;

import java.io.IOException;

/**
 * Type adapter factory which adapts any {@link Hydratable} object
 */
public class HydratableTypeAdapterFactory<T> implements TypeAdapterFactory {

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        if (!Hydratable.class.isAssignableFrom(type.getRawType())) {
            return null;
        }

        return new Adapter<>(this, gson, type);
    }

    public static final class Adapter<T> extends TypeAdapter<T> {
        private TypeAdapter<T> delegate;
        private TypeAdapter<JsonElement> elementAdapter;

        public Adapter(TypeAdapterFactory factory, Gson gson, TypeToken type) {
            // getDelegateAdapter skips this factory when choosing the delegate, so the delegate
            // never resolves back to this adapter and recurses forever.
            this.delegate = gson.getDelegateAdapter(factory, type);
            this.elementAdapter = gson.getAdapter(JsonElement.class);
        }

        @Override
        public void write(JsonWriter out, T value) throws IOException {
            JsonElement element = delegate.toJsonTree(value);
            elementAdapter.write(out, element);
        }

        @Override
        public T read(JsonReader in) throws IOException {
            // A JSON null reads as a null value, which fails the instanceof check and is returned
            // without hydrating.
            JsonElement element = elementAdapter.read(in);
            T value = delegate.fromJsonTree(element);
            if (value instanceof Hydratable) {
                ((Hydratable) value).hydrate();
            }
            return value;
        }
    }
}
