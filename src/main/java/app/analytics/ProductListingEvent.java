/*
 * Product-listing event built from a listing-screen state, with the fixed name product_listing,
 * the PRODUCT_LISTING category and active always true; the caller supplies the attribute map.
 */
package app.analytics;

import app.model.payload.EventType;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ProductListingEvent extends SnowplowEventBase {
    public final boolean active;
    public final EventType.Category category;
    public final Map<String, Object> data;

    public ProductListingEvent(SnowplowScreenPlpState snowplowScreenPlpState, LinkedHashMap<String, Object> linkedHashMap) {
        super(snowplowScreenPlpState, "product_listing");
        // The map is kept by reference, so getData follows its insertion order and shows any later
        // changes the caller makes.
        this.data = linkedHashMap;
        this.category = EventType.Category.PRODUCT_LISTING;
        this.active = true;
    }

    @Override
    public final EventType.Category getEventType() {
        return this.category;
    }

    @Override
    public final boolean getActive() {
        return this.active;
    }

    @Override
    public final Map<String, Object> getData() {
        return this.data;
    }
}
