/*
 * Returns true only for a zero-length string; whitespace counts as non-empty.
 */
package app.productlist

internal object IsEmptyStringPredicate : (String) -> Boolean {
  override fun invoke(it: String): Boolean = it.isEmpty()
}
