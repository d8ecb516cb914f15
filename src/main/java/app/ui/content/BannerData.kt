/*
 * Holds two optional banner identifiers, both null by default.
 */
package app.ui.content

data class BannerData(
    val bannersId: String? = null,
    val singleBannerId: String? = null,
)
