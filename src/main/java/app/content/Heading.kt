/*
 * Pairs an id with heading text; equality compares both fields.
 */
package app.content

data class Heading(
    val id: String,
    val heading: String
)
