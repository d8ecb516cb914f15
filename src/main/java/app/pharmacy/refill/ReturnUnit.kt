/*
 * Maps Unit to Unit with no side effect.
 */
package app.pharmacy.refill

object ReturnUnit : Function1<Unit, Unit> {
    override fun invoke(value: Unit) {
    }
}
