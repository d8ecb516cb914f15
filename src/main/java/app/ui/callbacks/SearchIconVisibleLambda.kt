/*
 * Makes the beauty search toolbar's search icon visible each time a Unit event arrives. This
 * callback never hides it.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.databinding.FragmentBeautySearchBinding

class SearchIconVisibleLambda(
    private val binding: FragmentBeautySearchBinding
) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        binding.beautySearchToolbar.setSearchIconVisibleOrGone(true)
    }
}
