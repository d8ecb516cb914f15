/*
 * Ignores its Unit input and always returns the StepE5 object.
 */
package app.pharmacy.refill

import app.actions.StepE5

object EmptyResultProvider : Function1<Unit, StepE5> {
  override fun invoke(p1: Unit) : StepE5 = StepE5
}
