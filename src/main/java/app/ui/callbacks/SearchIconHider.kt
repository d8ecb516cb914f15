/*
 * Hides the beauty search view's search icon whenever invoked, ignoring the Unit argument.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.databinding.FragmentBeautySearchBinding

class SearchIconHider(private val binding: FragmentBeautySearchBinding) : (Unit) -> Unit by {
    binding.searchView.setSearchIconVisibleOrGone(false)
}
