/*
 * Fills the expandable ingredients view with the given text under the ingredients label, passing
 * null as the third argument.
 */
package app.ui.callbacks

import app.ui.binding.ProfileScreenBinding
import com.allelin.shoppersdrugmart.R

class PdpIngredientsExpandAction(
    private val binding: ProfileScreenBinding
) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        binding.expandableProductIngredients.setContent(p1, R.string.pdp_ingredients_label, null)
    }
}
