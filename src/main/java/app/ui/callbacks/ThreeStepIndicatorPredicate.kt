/*
 * Predicate that returns true for position 3 and false for every other integer.
 */
package app.ui.callbacks

object ThreeStepIndicatorPredicate : (Int) -> Boolean {
    override fun invoke(position: Int): Boolean {
        return position == 3
    }
}
