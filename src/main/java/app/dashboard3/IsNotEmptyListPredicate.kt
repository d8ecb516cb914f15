/*
 * Accepts a list of any element type and is true only when it holds at least one element.
 */
package app.dashboard3

/** `{ itemList → itemList.isNotEmpty() }` */
internal object IsNotEmptyListPredicate : Function1<List<*>, Boolean> {
    override fun invoke(it: List<*>): Boolean = it.isNotEmpty()
}
