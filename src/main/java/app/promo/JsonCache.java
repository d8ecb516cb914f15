/*
 * Holds one static ConcurrentHashMap from string keys to JSONObject values; it rejects null keys
 * and values.
 */
package app.promo;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class JsonCache {
  public static final ConcurrentHashMap<String, JSONObject> CACHE = new ConcurrentHashMap<>();
}
