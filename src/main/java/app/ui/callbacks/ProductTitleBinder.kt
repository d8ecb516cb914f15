package app.ui.callbacks

import com.allelin.shoppersdrugmart.databinding.FragmentBeautyPdpBinding as ProfileScreenBinding

class ProductTitleBinder(
    private val binding: ProfileScreenBinding
) : (String?) -> Unit {

    /**
     * A null title is passed through as is to the clickable text.
     */
    override fun invoke(title: String?) {
        binding.reviewClickableText.text = title
    }
}
