/*
 * Form-submission event named "form_submit" that is always tied to the verification screen
 * singleton; it reports category COMPONENT and active true, and returns the caller's map.
 */
package app.analytics;

import app.model.payload.EventType;
import java.util.LinkedHashMap;
import java.util.Map;

public final class FormSubmitEvent extends SnowplowEventBase {

    public final boolean active;

    public final Map<String, String> data;

    public final EventType.Category eventType;

    public FormSubmitEvent(LinkedHashMap<String, String> data) {
        // Naming VerificationScreen.INSTANCE here triggers that class's static initializer the
        // first time it is used, so the screen always exists by the time the event is built.
        super(VerificationScreen.INSTANCE, "form_submit");
        this.data = data;
        this.active = true;
        this.eventType = EventType.Category.COMPONENT;
    }

    @Override
    public Map<String, String> getData() {
        return this.data;
    }

    @Override
    public boolean getActive() {
        return this.active;
    }

    @Override
    public EventType.Category getEventType() {
        return this.eventType;
    }
}
