/*
 * Event named contentful-cta. It must be raised on a DynamicLandingState screen, and it returns
 * the caller's string map as its data without copying.
 */
package app.analytics;

import java.util.Map;
import org.jetbrains.annotations.NotNull;

public final class ContentfulCtaEvent extends SnowplowEventBase {

    @NotNull
    public final Map<String, String> data;

    public ContentfulCtaEvent(@NotNull DynamicLandingState dynamicData, @NotNull Map<String, String> data) {
        super(dynamicData, "contentful-cta");
        this.data = data;
    }

    @NotNull
    @Override
    public Map<String, String> getData() {
        return data;
    }

}
