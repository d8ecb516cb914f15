/*
 * Holds the static map from host name to its list of pin values; PinHeaderValue reads it when
 * building its header.
 */
package app.security;


import java.util.List;
import java.util.Map;


public final class SecureDomains {
public static final Map<String, List<String>> domainPins;

    static {
        List secure = kotlin.collections.CollectionsKt.listOf("customer-secure");
        // mapOf with a single pair gives a read-only map of one entry, so it cannot be extended at
        // run time.
        domainPins = kotlin.collections.MapsKt.<String, List<String>>mapOf(new kotlin.Pair<String, List<String>>("api.shop.example", secure));
    }
}
