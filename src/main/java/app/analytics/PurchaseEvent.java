/*
 * Purchase event always tied to the order-confirmation page, named purchase, with the PURCHASE
 * category and active always true; only the attribute map varies.
 */
package app.analytics;

import app.model.payload.EventType;
import app.model.payload.Payload;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PurchaseEvent extends SnowplowEventBase {
    public final boolean active;
    public final EventType.Category category;
    public final Map<String, Object> data;
    public Payload.DataPayload source;

    public PurchaseEvent(LinkedHashMap<String, Object> linkedHashMap) {
        super(OrderConfirmationPage.INSTANCE, "purchase");
        // The caller's linked map is stored as is, so getData preserves its key order and shows
        // any changes made afterwards.
        this.data = linkedHashMap;
        this.category = EventType.Category.PURCHASE;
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
