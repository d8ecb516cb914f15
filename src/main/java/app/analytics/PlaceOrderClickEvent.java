/*
 * Records a place-order click, always attached to the review-and-pay screen and named
 * place-order-click. Its string map reports the outcome, and the Factory builds that map from
 * whether the order went through.
 */
package app.analytics;


import java.util.Map;


public final class PlaceOrderClickEvent extends SnowplowEventBase {
    public final Map<String, String> data;

    public PlaceOrderClickEvent(Map<String, String> map) {
        super(ReviewAndPayPage.INSTANCE, "place-order-click");
        this.data = map;
    }

    @Override
    public final Map<String, String> getData() {
        return this.data;
    }

    public static final class Factory {
        /**
         * When z is true the map holds only orderPlaced=success; otherwise it reports failure with
         * the message, code and errorType "api".
         */
        public static PlaceOrderClickEvent create(String str, String str2, boolean z) {
            Map map;
            if (z) {
                map = kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>("orderPlaced", "success"));
            } else {
                // Nulls become empty strings so the failure map always carries both error keys,
                // e.g. create(null, "500", false) gives errorMessage "" and errorCode "500".
                if (str == null) {
                    str = "";
                }
                if (str2 == null) {
                    str2 = "";
                }
                map = kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>("orderPlaced", "failure"), new kotlin.Pair<>("errorMessage", str), new kotlin.Pair<>("errorCode", str2), new kotlin.Pair<>("errorType", "api"));
            }
            return new PlaceOrderClickEvent(map);
        }
    }
}
