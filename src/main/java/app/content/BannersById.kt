/*
 * Groups an ordered list of Banner children under one id.
 */
package app.content

data class BannersById(
    val id: String,
    val children: List<Banner>,
)
