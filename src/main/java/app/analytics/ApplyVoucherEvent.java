/*
 * Voucher event that always reports on PromoCodeScreen.INSTANCE under the VOUCHER category, with
 * active set to true.
 */
package app.analytics;

import app.model.payload.EventType;
import java.util.Map;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Action: Apply Voucher to Shopping Bag
 */
public final class ApplyVoucherEvent extends SnowplowEventBase {

    @NotNull
    public final Map<String, Object> data;

    @Nullable
    public final EventType.Category action;

    public final boolean active;

    public ApplyVoucherEvent(@NotNull Map<String, Object> data) {
        // The screen is fixed, so callers supply only the data map.
        super(PromoCodeScreen.INSTANCE, "apply_voucher");
        // Kept by reference; later changes to the caller's map show up in getData.
        this.data = data;
        // The field is declared nullable, but it is always set here, so getEventType never returns
        // null.
        this.action = EventType.Category.VOUCHER;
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
    public Map<String, Object> getData() {
        return data;
    }

}
