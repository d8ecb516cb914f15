/*
 * Quantity-decrease event on the bag screen. It carries caller data and an optional item list
 * under the PRODUCT_QUANTITY_DECREASE category, with active always true.
 */
package app.analytics;

import app.model.payload.EventType;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Action: Decrease Quantity from Product
 */
public final class DecreaseQuantityEvent extends SnowplowEventBase {

    @NotNull
    public final Map<String, Object> data;

    @Nullable
    public final EventType.Category action;

    @Nullable
    public final List<EventType.Item> items;

    public final boolean active;

    public DecreaseQuantityEvent(@NotNull Map<String, Object> data, @Nullable List<EventType.Item> items) {
        // A fresh MyBagState with a null map is the screen every time; callers cannot choose it.
        super(new MyBagState(null), "decrease_quantity");
        this.data = data;
        // The field is declared nullable, but it is always set here, which lets getEventType keep
        // its non-null promise.
        this.action = EventType.Category.PRODUCT_QUANTITY_DECREASE;
        this.items = items;
        this.active = true;
    }

    @NotNull
    @Override
    public EventType.Category getEventType() {
        return action;
    }

    @NotNull
    @Override
    public List<EventType.Item> getEventMap() {
        // Null items become an empty list, so callers of getEventMap never see null from this
        // class.
        return items == null ? Collections.emptyList() : items;
    }

    @Override
    public boolean getActive() {
        return active;
    }

    @NotNull
    @Override
    public Map<String, Object> getData() {
        return data;
    }

}
