/*
 * Predicate that is true for a list with no elements, whatever its element type.
 */
package app.bag.mapping

object IsListEmpty : (List<*>) -> Boolean {
  override fun invoke(list: List<*>): Boolean {
    return list.isEmpty()
    }


}
