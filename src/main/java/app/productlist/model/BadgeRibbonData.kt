/*
 * Badge ribbon data: a name plus three nullable Int styling values.
 */
package app.productlist.model

data class BadgeRibbonData(
    val name: String,
    val iconCompoundDrawable: Int?,
    val bannerBackground: Int?,
    val cutawayBackground: Int?
)
