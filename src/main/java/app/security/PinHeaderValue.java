/*
 * Builds one header string once, at class load, from the host-to-pin-values map in SecureDomains.
 * Each host's values are joined with spaces after passing through a PrefixAppender made from that
 * host. The per-host parts are then joined with spaces again, so hosts and values form one flat
 * space-separated list. An empty map yields an empty string.
 */
package app.security;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class PinHeaderValue {
public static final String pinHeader;

    static {
        // Reading this field triggers SecureDomains' static initialisation first, so the map is
        // always filled before use here.
        Map<String, List<String>> domainPins = SecureDomains.domainPins;
        ArrayList list = new ArrayList<>(domainPins.size());
        // One space-separated part per host, each value formatted with its host.
        for (Map.Entry<String, List<String>> entry : domainPins.entrySet()) {
            String host = entry.getKey();
            // A limit of -1 means no truncation, so the "..." marker is never inserted and every
            // value appears.
            list.add(CollectionsKt.joinToString(entry.getValue(), " ", "", "", -1, "...", new PrefixAppender(host)));
        }
        // The null transform appends each part's own string, and the parts follow the map's
        // iteration order.
        pinHeader = CollectionsKt.joinToString(list, " ", "", "", -1, "...", null);
    }
}
