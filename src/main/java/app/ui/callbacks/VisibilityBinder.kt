/*
 * Casts each received value to Int and applies it directly as the visibility of the review action
 * text.
 */
package app.ui.callbacks

import app.ui.binding.ProfileScreenBinding
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class VisibilityBinder(private val binding: ProfileScreenBinding) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val p = p1 as Int
        binding.reviewActionText.visibility = p
    }
}
