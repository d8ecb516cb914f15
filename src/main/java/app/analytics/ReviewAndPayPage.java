package app.analytics;

import java.util.Map;

/**
 * Its INSTANCE is the page every PlaceOrderClickEvent is attached to.
 */
public final class ReviewAndPayPage extends ScreenEventBase {
    public static final ReviewAndPayPage INSTANCE = new ReviewAndPayPage((Map) null);

    @Override
    public final String getTitle() {
        return "review-and-pay";
    }

    @Override
    public final String getSubtitle() {
        return "checkout";
    }

    public ReviewAndPayPage(Map map) {
        super(map);
    }
}
