/*
 * Parses a Type from JSON with a fresh Gson; null input gives null.
 */
package converters;

import com.google.gson.Gson;

import app.model.Type;

/**
 * Reads back the JSON the DAOs store for a Type.
 */
public class TypeConverters {
    public static Type toType(String json) {
        return new Gson().fromJson(json, Type.class);
    }
}
