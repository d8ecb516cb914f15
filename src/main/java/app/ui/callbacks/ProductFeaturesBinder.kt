package app.ui.callbacks

import com.allelin.shoppersdrugmart.R
import app.ui.binding.ProfileScreenBinding

/**
 * Binds the product-features text into its expandable card.
 */
internal class ProductFeaturesBinder(private val binding: ProfileScreenBinding) : (String) -> Unit {
    override fun invoke(content: String) {
        // The features-and-benefits label is fixed, and the third argument is always null.
        binding.expandableProductFeatures.setContent(content, R.string.pdp_features_benefits_label, null)
    }
}
