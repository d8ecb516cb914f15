/*
 * True only when the completion flag is set and the current state is not equal to
 * Option.None.NONE.
 */
package app.account

import app.di5.Option

object IsCompleteStatePredicate : (Pair<Boolean, Option<*>>) -> Boolean {
    override fun invoke(inputs: Pair<Boolean, Option<*>>): Boolean {
        val isComplete = inputs.first
        val currentState = inputs.second
        return isComplete && currentState != Option.None.NONE
    }
}
