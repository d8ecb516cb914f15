/*
 * Wraps one BrandGroup whose group type and brands list may both be null.
 */
package app.content

data class ContentfulBrandGroup(
    val brandGroup: BrandGroup,
) {
    data class BrandGroup(
        val groupType: String?,
        val brands: List<String>?
    )
}
