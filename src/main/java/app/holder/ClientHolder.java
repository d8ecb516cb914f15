/*
 * Immutable wrapper that exposes one shop repository through a public final field.
 */
package app.holder;

import app.shop.ShopRepository;

public final class ClientHolder {

    public final ShopRepository client;

    public ClientHolder(ShopRepository client) { this.client = client; }
}
