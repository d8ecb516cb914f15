/*
 * Search term, code and categories that restrictions match against; each defaults to null.
 */
package app.content

data class RestrictionInput(
    val search: String? = null,
    val code: String? = null,
    val categories: List<String?>? = null
)
