/*
 * Accepts a string only when it has at least one character.
 */
package app.ssologout

object NonEmptyStringFilter : Function1<String, Boolean> {

    override fun invoke(string: String) = string.isNotEmpty()

}
