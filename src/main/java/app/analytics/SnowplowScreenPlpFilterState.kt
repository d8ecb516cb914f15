/*
 * Screen state for the product list filter screen. The title is always filters, the subtitle is
 * the given section, and the base receives no screen data.
 */
package app.analytics

class SnowplowScreenPlpFilterState(
    val screenSection: String,
) : ScreenEventBase(null) {

    companion object {
        private const val FILTERS_SCREEN_NAME = "filters"
    }

    override fun getTitle(): String = FILTERS_SCREEN_NAME
    override fun getSubtitle(): String = screenSection

    /**
     * Only the section decides equality and the hash, because the title never varies.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SnowplowScreenPlpFilterState) return false
        if (screenSection != other.screenSection) return false
        return true
    }

    override fun hashCode(): Int {
        return screenSection.hashCode()
    }

    override fun toString(): String = "SnowplowStateScreenPLPFilter(screenSection=$screenSection)"
}
