/*
 * Pairs each incoming string with the session option given at construction.
 */
package app.productlist

import app.di5.Option
import prompts.ExtendedSession

class PairWithSource(
    private val source: Option<ExtendedSession>
) : Function1<String, Pair<Option<ExtendedSession>, String>> {
    override fun invoke(s: String) = source to s
}
