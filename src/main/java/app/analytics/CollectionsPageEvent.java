/*
 * Screen payload for a collections product-list page, whose title is built from the page name and
 * whose section is always "shop".
 */
package app.analytics;

import app.text.Slugifier;
import java.util.Map;

public final class CollectionsPageEvent extends ScreenEventBase {

    public final String pageId;

    public final String section;

    public CollectionsPageEvent(Map<String, String> trackingData) {
        // If trackingData is null, the map still has both keys, and "collections_page_id" maps to
        // null.
        super(kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>("page_template", "collections|plp"), new kotlin.Pair<>("collections_page_id", trackingData != null ? trackingData.get("collections_page_id") : null)));
        // Java string concatenation turns a null name into "null". A page_name of "Summer Sale"
        // sends "Summer Sale|collections|plp" to slugify, and a missing page_name sends
        // "null|collections|plp".
        this.pageId = Slugifier.slugify((trackingData != null ? trackingData.get("page_name") : null) + "|collections|plp");
        this.section = "shop";
    }

    @Override
    public String getTitle() {
        return this.pageId;
    }

    @Override
    public String getSubtitle() {
        return this.section;
    }
}
