/*
 * Immutable holder that pairs a shop repository with an app environment, both exposed as public
 * final fields.
 */
package app.holder;

import app.shop.ShopRepository;
import app.environment.AppEnvironment;

public final class ClientConfigPair {

    public final ShopRepository client;
    public final AppEnvironment config;
    public ClientConfigPair(ShopRepository client, AppEnvironment config) {
        this.client = client; this.config = config;
    }
}
