/*
 * Wraps one AdUnit in which only lazyLoad and the mobile and tablet row placements are required
 * and every other setting may be null.
 */
package app.content

data class ContentfulAdUnit(
    val adUnit: AdUnit,
) {
    data class AdUnit(
        val slot: String?,
        val adPosition: String?,
        val refreshRate: Int?,
        val lazyLoad: Boolean,
        val rowPlacementMobile: Int,
        val rowPlacementTablet: Int,
        val sizeList: String?
    )
}
