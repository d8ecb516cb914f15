/*
 * Describes the navigation from the cart to a nested product detail screen. It carries a product
 * code, optional analytics data, a boolean flag, a navigation origin string and a fixed
 * mass-beauty flag. Each read of arguments builds a new Bundle from these values, and equals,
 * hashCode and toString cover the same five values.
 */
package app.cart.bindings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.model.DeeplinkAnalyticsData
import java.io.Serializable

class ActionCartToNestedBeautyPdp(val productCode: String, val deeplinkAnalyticsData: DeeplinkAnalyticsData?, val isFromCertona: Boolean, val mediaNavigationOrigin: String) : NavDirections {
    override val actionId: Int = R.id.action_cartFragment_to_nested_beauty_pdp

    /**
     * Fixed at false rather than taken from the constructor. Every Bundle from this class
     * therefore carries isMassBeauty=false, and this field never makes two instances differ.
     */
    val isMassBeauty: Boolean = false

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("productCode", this.productCode)
            result.putBoolean("isMassBeauty", this.isMassBeauty)
            // The analytics data goes in as Parcelable if its type implements Parcelable, and as
            // Serializable otherwise. If the type is neither, the key is absent from the Bundle.
            if (Parcelable::class.java.isAssignableFrom(DeeplinkAnalyticsData::class.java)) {
                result.putParcelable("deeplinkAnalyticsData", this.deeplinkAnalyticsData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(DeeplinkAnalyticsData::class.java)) {
                result.putSerializable("deeplinkAnalyticsData", this.deeplinkAnalyticsData as Serializable?)
            }
            result.putBoolean("isFromCertona", this.isFromCertona)
            result.putString("mediaNavigationOrigin", this.mediaNavigationOrigin)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as ActionCartToNestedBeautyPdp

        if (productCode != other.productCode) return false
        if (isMassBeauty != other.isMassBeauty) return false
        if (deeplinkAnalyticsData != other.deeplinkAnalyticsData) return false
        if (isFromCertona != other.isFromCertona) return false
        if (mediaNavigationOrigin != other.mediaNavigationOrigin) return false
        return true
    }

    override fun hashCode(): Int {
        var result = productCode.hashCode()
        result = result * 31
        // Booleans count as 1 or 0 in the hash, and each step first multiplies the running value
        // by 31. A null analytics value contributes 0.
        result = result + (if (isMassBeauty) 1 else 0)
        result = result * 31
        result = result + deeplinkAnalyticsData.hashCode()
        result = result * 31
        result = result + (if (isFromCertona) 1 else 0)
        result = result * 31
        result = result + mediaNavigationOrigin.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionCartFragmentToNestedBeautyPdp(productCode=" + "$productCode" + ", isMassBeauty=" + "$isMassBeauty" + ", deeplinkAnalyticsData=" + "$deeplinkAnalyticsData" + ", isFromCertona=" + "$isFromCertona" + ", mediaNavigationOrigin=" + "$mediaNavigationOrigin" + ")"
    }
}
