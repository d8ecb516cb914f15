package app.actions

import java.io.Serializable

/**
 * The promotion that a tapped banner or tile stands for: the page component that shows it, the
 * item's name or id, the section and kind of the promotion, and the item's position when known.
 */
data class OfferSource(
    val componentId: String,
    val name: String,
    val section: String,
    val type: String,
    val position: Int?,
) : Serializable {

    companion object {
        @JvmStatic
        fun create(value1: String, value2: String, value3: String, type: String, value5: Int?): OfferSource =
            OfferSource(value1, value2, value3, type, value5)

        @JvmStatic
        fun offerFor(componentId: String, name: String, section: String, type: String, position: Int?): OfferSource =
            create(componentId, name, section, type, position)
    }
}
