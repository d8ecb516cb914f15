/*
 * Empties the search input field whenever it is called, ignoring the Unit argument.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.databinding.FragmentBeautySearchBinding

class ClearTextLambda(
    val binding: FragmentBeautySearchBinding
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        binding.searchInput.setText("")
    }
}
