/*
 * Predicate that is true when the ExtendedSession list holds at least one element.
 */
package app.session

import prompts.ExtendedSession

object NonEmptyListFilter : (List<ExtendedSession>) -> Boolean {
    override fun invoke(list: List<ExtendedSession>) = list.isNotEmpty()
}
