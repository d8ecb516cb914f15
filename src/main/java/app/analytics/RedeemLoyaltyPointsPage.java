package app.analytics;

import java.util.Map;

/**
 * The title string differs from the class name; INSTANCE passes a null map.
 */
public final class RedeemLoyaltyPointsPage extends ScreenEventBase {
    public static final RedeemLoyaltyPointsPage INSTANCE = new RedeemLoyaltyPointsPage((Map) null);

    @Override
    public final String getTitle() {
        return "redeem-pco-points";
    }

    @Override
    public final String getSubtitle() {
        return "checkout";
    }

    public RedeemLoyaltyPointsPage(Map map) {
        super(map);
    }
}
