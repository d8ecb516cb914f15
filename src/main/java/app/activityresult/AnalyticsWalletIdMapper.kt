package app.activityresult

import analytics.PcoWalletIdUserProperty
import com.allelin.shoppersdrugmart.analytics.model.AnalyticsStatePCOWalletId
import com.allelin.shoppersdrugmart.app.model.PCOMember

class AnalyticsWalletIdMapper(mapperReceiver: Any) : (PCOMember) -> AnalyticsStatePCOWalletId {

    /**
     * The wallet id property carries memberId in its toString form, not the raw value.
     */
    override fun invoke(p1: PCOMember): AnalyticsStatePCOWalletId {
        return AnalyticsStatePCOWalletId(PcoWalletIdUserProperty(p1.memberId.toString()))
    }
}
