/*
 * Fills the variant-count label on the product page by passing the pdp_num_variants string and a
 * Replacement for the num-variants key to e_2.m.
 */
package app.ui.callbacks

import android.widget.TextView
import androidx.collection.e_2
import app.ui.binding.ProfileScreenBinding
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment
import kotlin.jvm.internal.Lambda
import app.context.Replacement

class BeautyPdpVariantsTextHandler(
    @JvmField val binding: ProfileScreenBinding,
    @JvmField val fragment: BeautyPdpFragment,
) : Lambda<Unit>(1), (Int?) -> Unit {
    /**
     * A null count is not emptied here: numVariants.toString() turns null into the text "null";
     * with no context the label text becomes null, and the view must be a TextView for the cast.
     */
    override fun invoke(numVariants: Int?) {
        (binding.productBinding.numVariantsView as TextView).text =
            fragment.context?.getString(R.string.pdp_num_variants)?.let { string ->
                e_2.m(
                    string,
                    Replacement(fragment.getString(R.string.key_num_variants), numVariants.toString()),
                )
            }
    }
}
