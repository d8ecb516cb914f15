/*
 * Accepts any list, ignores its contents and returns Unit.
 */
package app.pharmacy.refill

object UnitListHandler : Function1<List<*>, Unit> {
  override fun invoke(p1: List<*>) {
  }
}
