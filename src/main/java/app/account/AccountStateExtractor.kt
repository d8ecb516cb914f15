/*
 * Takes any pair and returns its second element, the Option.
 */
package app.account

import kotlin.jvm.internal.Lambda

object AccountStateExtractor : Lambda<Option<*>>(1), (Pair<*, Option<*>>) -> Option<*> {
    override fun invoke(it: Pair<*, Option<*>>) = it.second
}
