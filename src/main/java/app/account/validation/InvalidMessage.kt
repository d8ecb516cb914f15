/*
 * A failing ValidationResult holding a message and a flag, whose toString labels it Invalid rather
 * than InvalidMessage.
 */
package app.account.validation

data class InvalidMessage(
    val errorMessage: String,
    val showWhenFocused: Boolean,
) : ValidationResult() {
    override fun toString(): String = "Invalid(errorMessage=$errorMessage, showWhenFocused=$showWhenFocused)"
}
