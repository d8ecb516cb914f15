/*
 * Assigns each received int directly as the third expandable card's visibility, so callers must
 * pass a View visibility constant.
 */
package app.ui.callbacks

import app.ui.binding.ProfileScreenBinding
import kotlin.jvm.internal.Lambda

class ViewVisibilityLambda(@JvmField val binding: ProfileScreenBinding) : Lambda<Unit>(1),
    Function1<Int, Unit> {
    override fun invoke(it: Int) {
        binding.expandableCardThree.visibility = it
    }
}
