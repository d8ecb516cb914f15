/*
 * Screen state for shop search results with a fixed title and subtitle. The caller's map goes
 * straight to the base and is the only input to equals, hashCode and toString.
 */
package app.analytics

class FrontShopSearchResultState(
    data: Map<String, String>
) : ScreenEventBase(data) {
    override fun getTitle(): String = "search-results"
    override fun getSubtitle(): String = "shop"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FrontShopSearchResultState) return false
        if (data != other.data) return false
        return true
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    override fun toString(): String {
        return "SnowplowStateScreenFrontShopSearchResult(data=$data)"
    }


}
