/*
 * Accepts a String, ignores it and returns Unit with no effect.
 */
package app.pharmacy.refill

object UnitStringHandler : Function1<String, Unit> {
  override fun invoke(p1: String) {
  }
}
