/*
 * Product-view event on a caller-given page, with the fixed name product_view, the PRODUCT_VIEW
 * category and active always true; attributes come from the caller's map.
 */
package app.analytics;

import app.model.payload.EventType;
import app.model.payload.Payload;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ProductViewEvent extends SnowplowEventBase {
    public final boolean active;
    public final EventType.Category category;
    public final Map<String, Object> data;

    public ProductViewEvent(Payload.DataPayload dataPayload, LinkedHashMap<String, Object> linkedHashMap) {
        super(dataPayload, "product_view");
        // Stored by reference, not copied, so getData keeps the linked map's insertion order and
        // reflects later edits to it.
        this.data = linkedHashMap;
        this.category = EventType.Category.PRODUCT_VIEW;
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
