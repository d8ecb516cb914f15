/*
 * Predicate that returns true only when the step number is exactly 3.
 */
package app.ui.callbacks

public object IsThirdStepPredicate : Function1<Int, Boolean> {
    override fun invoke(step: Int): Boolean {
        return step == 3
    }

}
