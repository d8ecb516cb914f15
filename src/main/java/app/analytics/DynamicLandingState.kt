/*
 * Screen state for a dynamic landing page that passes no data to the base. It reports screenName
 * as the title and campaign as the subtitle, and it is compared by screenName alone.
 */
package app.analytics

class DynamicLandingState(
    val screenName: String
) : ScreenEventBase(null) {

    override fun getTitle(): String = screenName
    override fun getSubtitle(): String = "campaign"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DynamicLandingState) return false
        if (screenName != other.screenName) return false
        return true
    }

    override fun hashCode(): Int {
        return screenName.hashCode()
    }

    override fun toString(): String {
        return "SnowplowStateScreenDynamicLanding(screenName=$screenName)"
    }


}
