/*
 * Returns a pair's Boolean second element and ignores its first.
 */
package app.pharmacy.refill

object PaymentEnabledExtractor : Function1<Pair<*, Boolean>, Boolean> {
  override fun invoke(p1: Pair<*, Boolean>) : Boolean = p1.second
}
