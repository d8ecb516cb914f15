package app.analytics;

import java.util.Map;
import org.jetbrains.annotations.NotNull;

/**
 * Screen view: Payment Information
 */
public final class AutomaticPaymentsPaymentInformationPage extends ScreenEventBase {

    /**
     * Shared instance that passes a null map to the base constructor.
     */
    public static final AutomaticPaymentsPaymentInformationPage INSTANCE = new AutomaticPaymentsPaymentInformationPage(null);

    @NotNull
    @Override
    public String getTitle() {
        return "payment-information";
    }

    /**
     * Subtitle is the SetUpAutomaticPaymentsPage title, grouping this screen under that flow.
     */
    @NotNull
    @Override
    public String getSubtitle() {
        return "set-up-automatic-payments";
    }

    public AutomaticPaymentsPaymentInformationPage(Map map) {
        super(map);
    }

}
