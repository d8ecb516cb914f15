/*
 * Remove-from-bag event on a fresh MyBagState screen. It carries caller data, a caller-chosen
 * category and an optional item list, with active always true.
 */
package app.analytics;

import app.model.payload.EventType;
import java.util.List;
import java.util.Map;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Action: Remove from Bag
 */
public final class RemoveFromCartEvent extends SnowplowEventBase {

    @NotNull
    public final Map<String, Object> data;

    @Nullable
    public final EventType.Category action;

    @Nullable
    public final List<EventType.Item> items;

    public final boolean active;

    public RemoveFromCartEvent(@NotNull Map<String, Object> data, @Nullable EventType.Category pageAction, @Nullable List<EventType.Item> items) {
        // The screen is always a new MyBagState with a null map, whatever screen the caller is on.
        super(new MyBagState(null), "remove_from_cart");
        this.data = data;
        // The category comes from the caller and may be null, so getEventType can return null.
        this.action = pageAction;
        this.items = items;
        this.active = true;
    }

    @Nullable
    @Override
    public EventType.Category getEventType() {
        return action;
    }

    @Nullable
    @Override
    public List<EventType.Item> getEventMap() {
        // Returned as given, null included, unlike IncreaseQuantityEvent and
        // DecreaseQuantityEvent, which swap null for an empty list.
        return items;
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
