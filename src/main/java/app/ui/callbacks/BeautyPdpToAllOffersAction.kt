/*
 * A navigation action from the beauty PDP screen to the all-offers screen. It carries the offers
 * array in its arguments Bundle under the key pdpOffersItemList.
 */
package app.ui.callbacks

import android.os.Bundle
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.model.view.PDPOffers
import androidx.navigation.NavDirections

class BeautyPdpToAllOffersAction(
    val pdpOffersItemList: Array<PDPOffers.PdpOffersItem>
) : NavDirections {
    override val actionId: Int = R.id.action_beautyPdpFragment_to_pdpAllOffersFragment

    override val arguments: Bundle
        get() {
            // Each read of arguments builds a new Bundle, so no two callers share one instance.
            val result = Bundle()
            result.putParcelableArray("pdpOffersItemList", this.pdpOffersItemList)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BeautyPdpToAllOffersAction) return false

        // Arrays compare by identity, so contentEquals and contentHashCode are used instead. Two
        // actions with element-wise equal offers then compare equal and hash alike.
        if (!pdpOffersItemList.contentEquals(other.pdpOffersItemList)) return false

        return true
    }

    override fun hashCode(): Int {
        return pdpOffersItemList.contentHashCode()
    }

    override fun toString(): String {
        return "ActionBeautyPdpFragmentToPdpAllOffersFragment(pdpOffersItemList=${pdpOffersItemList.contentToString()})"
    }
}
