/*
 * Describes one navigation action from the order history details screen to the nested beauty
 * product list. It carries a product code, optional deeplink analytics data, an isFromCertona flag
 * and a media origin string. The navigation component reads actionId to pick the destination and
 * arguments to build the destination's Bundle. equals and hashCode compare the same five values
 * that go into that Bundle.
 */
package account.ui.handlers

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.model.DeeplinkAnalyticsData
import java.io.Serializable

public class ActionOrderHistoryToNestedBeautyPlp(
    public val productCode: String,
    public val deeplinkAnalyticsData: DeeplinkAnalyticsData?,
    public val isFromCertona: Boolean,
    public val mediaNavigationOrigin: String
) : NavDirections {
    public override val actionId: Int
        get() = R.id.action_orderHistoryDetailsFragment2_to_nested_beauty_plp

    /**
     * Fixed at false and not a constructor parameter, so every instance writes false under
     * isMassBeauty and no two instances differ on it.
     */
    public val isMassBeauty: Boolean = false

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("productCode", this.productCode)
            result.putBoolean("isMassBeauty", this.isMassBeauty)
            // The check looks at the class, not the value, so a null deeplinkAnalyticsData is
            // still written under its key as null. A type that is neither Parcelable nor
            // Serializable would leave the key out.
            if (Parcelable::class.java.isAssignableFrom(DeeplinkAnalyticsData::class.java)) {
                result.putParcelable(
                    "deeplinkAnalyticsData",
                    this.deeplinkAnalyticsData as Parcelable?
                )
            } else if (Serializable::class.java.isAssignableFrom(DeeplinkAnalyticsData::class.java)) {
                result.putSerializable("deeplinkAnalyticsData", this.deeplinkAnalyticsData as Serializable?)
            }
            result.putBoolean("isFromCertona", this.isFromCertona)
            result.putString("mediaNavigationOrigin", this.mediaNavigationOrigin)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionOrderHistoryToNestedBeautyPlp) return false
        if (productCode != other.productCode) return false
        if (isMassBeauty != other.isMassBeauty) return false
        if (deeplinkAnalyticsData != other.deeplinkAnalyticsData) return false
        if (isFromCertona != other.isFromCertona) return false
        if (mediaNavigationOrigin != other.mediaNavigationOrigin) return false
        return true
    }

    override fun hashCode(): Int {
        var result = productCode.hashCode()
        // Each step multiplies by 31 and adds the next field, with booleans adding 1 or 0. For a
        // productCode hash h and isMassBeauty false, this step gives 31h.
        result = 31 * result + (if (isMassBeauty) 1 else 0)
        result = 31 * result + (deeplinkAnalyticsData?.hashCode() ?: 0)
        result = 31 * result + (if (isFromCertona) 1 else 0)
        result = 31 * result + mediaNavigationOrigin.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionOrderHistoryDetailsFragment2ToNestedBeautyPlp(productCode=$productCode," +
            " isMassBeauty=$isMassBeauty, deeplinkAnalyticsData=$deeplinkAnalyticsData, " +
            "isFromCertona=$isFromCertona, mediaNavigationOrigin=$mediaNavigationOrigin)"
    }
}
