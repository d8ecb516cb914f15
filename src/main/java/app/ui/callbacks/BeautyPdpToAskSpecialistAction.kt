/*
 * Navigation directions from the beauty product page to the ask-a-specialist screen, carrying the
 * product info string as the only argument.
 */
package app.ui.callbacks

import android.os.Bundle
import androidx.navigation.NavDirections
import com.allelin.shoppersdrugmart.R

data class BeautyPdpToAskSpecialistAction(
    val productInfo: String
) : NavDirections {
    override val actionId: Int
        get() {
            return R.id.action_beautyPdpFragment_to_askSpecialistFragment
        }

    override val arguments: Bundle
        get() {
            // A new Bundle is built on each read with the value under "productInfo", the key the
            // destination has to read it from.
            val result = Bundle()
            result.putString("productInfo", this.productInfo)
            return result
        }

    override fun toString(): String {
        return "ActionBeautyPdpFragmentToAskSpecialistFragment(productInfo=$productInfo)"
    }
}
