/*
 * A failing ValidationResult that carries a message and a character count.
 */
package app.account.validation

data class InvalidLength(
    val errorMessage: String,
    val totalCharacters: Int,
) : ValidationResult()
