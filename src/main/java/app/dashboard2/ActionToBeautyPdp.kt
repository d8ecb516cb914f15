/*
 * Describes one navigation action from the dashboard to the beauty product detail destination,
 * carrying a product code, a mass-beauty flag, optional deeplink analytics data, an isFromCertona
 * flag and a media origin string. The private primary constructor holds all five values, and the
 * public one fills in isMassBeauty. Navigation reads arguments for the values and actionId for the
 * target.
 */
package app.dashboard2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.model.DeeplinkAnalyticsData
import java.io.Serializable

data class ActionToBeautyPdp private constructor(val productCode: String,
                             val isMassBeauty: Boolean,
                             val deeplinkAnalyticsData: DeeplinkAnalyticsData?,
                             val isFromCertona : Boolean,
                             val mediaNavigationOrigin: String) : NavDirections {

    /**
     * This is the only public way to build the action, so outside callers cannot choose
     * isMassBeauty; it is passed as false.
     */
    constructor(productCode: String,
                deeplinkAnalyticsData: DeeplinkAnalyticsData?,
                isFromCertona: Boolean,
                mediaNavigationOrigin: String) :
            this(productCode, false, deeplinkAnalyticsData, isFromCertona, mediaNavigationOrigin)

    override val arguments: Bundle
        get() {
            // A new Bundle is built on each read, with each entry keyed by its property name.
            return Bundle().apply {
                putString("productCode", productCode)
                putBoolean("isMassBeauty", isMassBeauty)
                // The check looks at the declared class, not the value, so a null
                // deeplinkAnalyticsData is still stored as a null entry under its key. If the
                // class is neither Parcelable nor Serializable, the key is left out.
                if (Parcelable::class.java.isAssignableFrom(DeeplinkAnalyticsData::class.java)) {
                    putParcelable("deeplinkAnalyticsData", deeplinkAnalyticsData as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(DeeplinkAnalyticsData::class.java)) {
                    putSerializable("deeplinkAnalyticsData", deeplinkAnalyticsData as Serializable?)
                }
                putBoolean("isFromCertona", isFromCertona)
                putString("mediaNavigationOrigin", mediaNavigationOrigin)

            }
        }

    override val actionId: Int
        get() = R.id.action_dashboardFragment_to_nested_beauty_pdp

    /**
     * The text names the action ActionDashboardFragmentToNestedBeautyPdp rather than this class's
     * own name.
     */
    override fun toString(): String =
        "ActionDashboardFragmentToNestedBeautyPdp(productCode=$productCode, isMassBeauty=$isMassBeauty, " +
                "deeplinkAnalyticsData=$deeplinkAnalyticsData, isFromCertona=$isFromCertona, " +
                "mediaNavigationOrigin=$mediaNavigationOrigin)"
}
