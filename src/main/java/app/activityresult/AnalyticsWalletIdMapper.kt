/*
 * Turns a PcoMember into an analytics wallet id state, sending the member's id as text in a user
 * property.
 */
package app.activityresult

import analytics.PcoWalletIdUserProperty
import com.allelin.shoppersdrugmart.analytics.model.AnalyticsStatePCOWalletId
import account.menu.PcoMember

class AnalyticsWalletIdMapper(mapperReceiver: Any) : (PcoMember) -> AnalyticsStatePCOWalletId {

    override fun invoke(p1: PcoMember): AnalyticsStatePCOWalletId {
        return AnalyticsStatePCOWalletId(PcoWalletIdUserProperty(p1.id.toString()))
    }
}
