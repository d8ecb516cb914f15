package app.analytics;

import app.model.payload.EventType;
import java.util.LinkedHashMap;
import java.util.Map;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Action: component event within a screen, tracked under the component category.
 */
public final class ComponentEvent extends SnowplowEventBase {

    @Nullable
    public final EventType.Category action;

    @NotNull
    public final Map<String, String> data;

    public final boolean active;

    /**
     * The name comes first and is chosen by the caller. The screen must be a ScreenEventBase, and
     * the category is always COMPONENT.
     * Caller picks the event name; category is always COMPONENT and the data map is kept by
     * reference.
     */
    public ComponentEvent(@NotNull String name, @NotNull ScreenEventBase dynamicData, @NotNull LinkedHashMap<String, String> data) {
        super(dynamicData, name);
        this.action = EventType.Category.COMPONENT;
        // Data keeps insertion order, since only a LinkedHashMap is accepted.
        this.data = data;
        this.active = true;
    }

    @NotNull
    @Override
    public EventType.Category getEventType() {
        return action;
    }

    @Override
    public boolean getActive() {
        return active;
    }

    @NotNull
    @Override
    public Map<String, String> getData() {
        return data;
    }

}
