/*
 * True when the list has at least one element, of any type.
 */
package app.productlist

private object NonEmptyListPredicate : (List<*>) -> Boolean {
  override fun invoke(it: List<*>) = it.isNotEmpty()
}
