package app.security;


import java.util.List;
import java.util.Map;

import lang.Pair2;

import collections.SingletonMapBuilder;

public final class SecureDomains {
/**
 * A map with exactly one entry; PinHeaderValue builds one header part from it.
 */
public static final Map<String, List<String>> domainPins;

    static {
        List secure = kotlin.collections.CollectionsKt.listOf("customer-secure");
        domainPins = SingletonMapBuilder.singletonMap(new Pair2<>("api.shop.example", secure));
    }
}
