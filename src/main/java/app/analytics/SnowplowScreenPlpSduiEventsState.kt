/*
 * Screen state whose title is the caller's screen name and whose subtitle is always shop. It
 * carries no screen data, so equality and the hash rest on the screen name alone.
 */
package app.analytics

class SnowplowScreenPlpSduiEventsState(
    val screenName: String,
) : ScreenEventBase(null) {

    companion object {
        private const val SCREEN_SECTION = "shop"
    }

    override fun getTitle(): String = screenName
    override fun getSubtitle(): String = SCREEN_SECTION

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SnowplowScreenPlpSduiEventsState) return false
        if (screenName != other.screenName) return false
        return true
    }

    override fun hashCode(): Int = screenName.hashCode()

    override fun toString(): String = "SnowplowStateScreenPLPForSDUIEvents(screenName=$screenName)"
}
