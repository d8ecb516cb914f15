/*
 * Sets the review clickable text to each title; a null title leaves the view showing empty text.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.databinding.FragmentBeautyPdpBinding

class ProductTitleBinder(
    private val binding: FragmentBeautyPdpBinding
) : (String?) -> Unit {

    override fun invoke(title: String?) {
        binding.reviewClickableText.text = title
    }
}
