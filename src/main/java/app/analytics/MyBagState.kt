/*
 * Checkout screen state for the bag, with the fixed title my-bag and subtitle checkout. The
 * optional map goes to the base; a null map hashes to 0 and equals another null map.
 */
package app.analytics

class MyBagState(
    data: Map<String, String>? = null
) : ScreenEventBase(data) {

    val pageId: String = "my-bag"
    override fun getTitle(): String = pageId
    private val section: String = "checkout"
    override fun getSubtitle(): String = section

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MyBagState) return false
        if (data != other.data) return false
        return true
    }

    override fun hashCode(): Int {
        return data?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "SnowplowStateScreenMyBag(data=$data)"
    }
}
