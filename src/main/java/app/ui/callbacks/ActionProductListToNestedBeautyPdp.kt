/*
 * Navigation action from the product list to the nested beauty product page, carrying a product
 * code, optional deeplink analytics data, a boolean flag and a media origin string. The
 * `arguments` getter packs these into a fresh Bundle under fixed string keys each time it is read.
 * `actionId` points at a single resource action id, and hashCode and toString are written by hand.
 */
package app.ui.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.model.DeeplinkAnalyticsData
import java.io.Serializable

data class ActionProductListToNestedBeautyPdp(
    val productCode: String,
    val deeplinkAnalyticsData: DeeplinkAnalyticsData?,
    val isFromCertona: Boolean,
    val mediaNavigationOrigin: String
) : NavDirections {

    /**
     * Declared in the body, not the constructor, so it is always false, is left out of data-class
     * equals and copy, and is still written to the bundle and mixed into hashCode.
     */
    val isMassBeauty: Boolean = false

    override val actionId: Int get() = R.id.action_productListFragment_to_nested_beauty_pdp

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("productCode", this.productCode)
        result.putBoolean("isMassBeauty", this.isMassBeauty)
        // Picks the bundle writer by checking DeeplinkAnalyticsData's class at runtime; if it is
        // neither Parcelable nor Serializable, the key is left out entirely. A null value is still
        // written under the chosen key.
        if (Parcelable::class.java.isAssignableFrom(DeeplinkAnalyticsData::class.java)) {
            result.putParcelable("deeplinkAnalyticsData", this.deeplinkAnalyticsData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DeeplinkAnalyticsData::class.java)) {
            result.putSerializable(
                "deeplinkAnalyticsData",
                this.deeplinkAnalyticsData as Serializable?
            )
        }
        result.putBoolean("isFromCertona", this.isFromCertona)
        result.putString("mediaNavigationOrigin", this.mediaNavigationOrigin)
        return result
    }

    override fun hashCode(): Int {
        // Standard 31-multiplier fold over every field; booleans add 1 or 0 and a null analytics
        // object adds 0.
        var result = productCode.hashCode()
        result = result * 31 + (if (isMassBeauty) 1 else 0)
        result = result * 31 + (deeplinkAnalyticsData?.hashCode() ?: 0)
        result = result * 31 + (if (isFromCertona) 1 else 0)
        result = result * 31 + mediaNavigationOrigin.hashCode()
        return result
    }

    override fun toString(): String =
        "ActionProductListFragmentToNestedBeautyPdp(productCode=$productCode, isMassBeauty=$isMassBeauty, " +
                "deeplinkAnalyticsData=$deeplinkAnalyticsData, isFromCertona=$isFromCertona, " +
                "mediaNavigationOrigin=$mediaNavigationOrigin)"
}
