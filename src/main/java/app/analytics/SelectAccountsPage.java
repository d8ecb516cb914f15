/*
 * Screen view reporting title select-accounts under subtitle set-up-automatic-payments.
 */
package app.analytics;

import java.util.Map;
import org.jetbrains.annotations.NotNull;

/**
 * Screen view: Select Accounts
 */
public final class SelectAccountsPage extends ScreenEventBase {

    /**
     * Shared instance built with a null map; construct a new one to attach screen data.
     */
    public static final SelectAccountsPage INSTANCE = new SelectAccountsPage(null);

    @NotNull
    @Override
    public String getTitle() {
        return "select-accounts";
    }

    @NotNull
    @Override
    public String getSubtitle() {
        return "set-up-automatic-payments";
    }

    public SelectAccountsPage(Map map) {
        super(map);
    }

}
