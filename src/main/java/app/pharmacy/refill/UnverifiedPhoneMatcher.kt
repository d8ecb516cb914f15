/*
 * True when the triple's middle flag is false; the other two elements are ignored.
 */
package app.pharmacy.refill

object UnverifiedPhoneMatcher : (Triple<*, Boolean, *>) -> Boolean {
    override fun invoke(it: Triple<*, Boolean, *>) = !it.second
}
