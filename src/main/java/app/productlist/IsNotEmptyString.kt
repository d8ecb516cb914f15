/*
 * True when the given string has at least one character.
 */
package app.productlist

object IsNotEmptyString : Function1<String, Boolean> {
    override fun invoke(it: String) = it.isNotEmpty()
}
