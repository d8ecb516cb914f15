/*
 * Wraps a JSONArray so that appending, replacing, clearing and reading all hold the instance lock,
 * and gives readers a recursive copy instead of the live array. put appends to whichever array is
 * current, clear swaps in a new empty one, and getJSONArray copies nested arrays and objects so
 * callers can read or change the result without touching the wrapped data.
 */
package com.landalio.rl.android;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SyncedJSONArray {
    private JSONArray array;
    public SyncedJSONArray() {
        array = new JSONArray();
    }

    private static JSONObject deepCopyObject(JSONObject original) {
        try {
            JSONObject copy = new JSONObject();
            Iterator<?> keys = original.keys();
            while (keys.hasNext()) {
                String key = (String) keys.next();
                Object value = original.get(key);
                if (value instanceof JSONArray) {
                    value = deepCopyArray((JSONArray) value);
                } else if (value instanceof JSONObject) {
                    value = deepCopyObject((JSONObject) value);
                }
                copy.put(key, value);
            }
            return copy;
        } catch (JSONException e) {
            // Any JSONException discards the whole copy, not only the key that failed.
            return new JSONObject(); // Return an empty JSON object on failure
        }
    }

    private static JSONArray deepCopyArray(JSONArray original) {
        try {
            JSONArray copy = new JSONArray();
            for (int i = 0; i < original.length(); i++) {
                // isNull is true for JSON null, and opt returns that stored value without
                // throwing, so null entries are copied as they are.
                Object value = original.isNull(i) ? original.opt(i) : original.get(i);
                if (value instanceof JSONArray) {
                    value = deepCopyArray((JSONArray) value);
                } else if (value instanceof JSONObject) {
                    value = deepCopyObject((JSONObject) value);
                }
                copy.put(value);
            }
            return copy;
        } catch (JSONException e) {
            return new JSONArray(); // Return an empty JSON array on failure
        }
    }

    /**
     * The caller's array is kept as given, not copied, so the caller can still change it outside
     * the lock.
     */
    public synchronized void set(JSONArray array) {
        this.array = array;
    }

    public synchronized void put(Object value) {
        array.put(value);
    }

    public synchronized void clear() {
        // A new array is assigned rather than emptying the old one, so an array handed in through
        // set is left unchanged.
        array = new JSONArray();
    }

    public synchronized JSONArray getJSONArray() {
        JSONArray cpy = deepCopyArray(array);
        return cpy;
    }

    public synchronized int length() {
        return array.length();
    }
}
