/*
 * Screen view reporting title set-up-automatic-payments-success under subtitle
 * set-up-automatic-payments.
 */
package app.analytics;

import java.util.Map;
import org.jetbrains.annotations.NotNull;

/**
 * Screen view: Set Up Automatic Payments Success
 */
public final class SetUpAutomaticPaymentsSuccessPage extends ScreenEventBase {

    /**
     * Shared instance built with a null map; construct a new one when a map must reach
     * ScreenEventBase, for example to add screen data.
     */
    public static final SetUpAutomaticPaymentsSuccessPage INSTANCE = new SetUpAutomaticPaymentsSuccessPage(null);

    @NotNull
    @Override
    public String getTitle() {
        return "set-up-automatic-payments-success";
    }

    @NotNull
    @Override
    public String getSubtitle() {
        return "set-up-automatic-payments";
    }

    public SetUpAutomaticPaymentsSuccessPage(Map map) {
        super(map);
    }

}
