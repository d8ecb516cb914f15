/*
 * Plain value pair of a URL and a name, both non-null.
 */
package app.productlist.model

data class BeautyShareData(
    val url: String,
    val name: String
)
