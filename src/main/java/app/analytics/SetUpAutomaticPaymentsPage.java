/*
 * Screen view reporting title set-up-automatic-payments under subtitle automatic-payments.
 */
package app.analytics;

import java.util.Map;
import org.jetbrains.annotations.NotNull;

/**
 * Screen view: Set Up Automatic Payments
 */
public final class SetUpAutomaticPaymentsPage extends ScreenEventBase {

    /**
     * Shared instance built with a null map; construct a new one when a map must reach
     * ScreenEventBase.
     */
    public static final SetUpAutomaticPaymentsPage INSTANCE = new SetUpAutomaticPaymentsPage(null);

    @NotNull
    @Override
    public String getTitle() {
        return "set-up-automatic-payments";
    }

    @NotNull
    @Override
    public String getSubtitle() {
        return "automatic-payments";
    }

    public SetUpAutomaticPaymentsPage(Map map) {
        super(map);
    }

}
