/*
 * Stateless predicate that reports whether a step number equals 3.
 */
package app.ui.callbacks

import kotlin.jvm.internal.Lambda

internal object IsStepThreeCallback : Lambda<Boolean>(1), Function1<Int, Boolean> {
    override fun invoke(it: Int): Boolean {
        return it == 3
    }
}
