/*
 * One text button: a string id and its title, compared by value.
 */
package app.productlist.model

data class TextButtonItem(
    val id: String,
    val title: String
)
