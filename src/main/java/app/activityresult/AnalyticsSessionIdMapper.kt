/*
 * Turns an ElevatedSession into an analytics PC id state by wrapping its pcid in a user property.
 */
package app.activityresult

import analytics.PcidIdUserProperty
import com.allelin.shoppersdrugmart.analytics.model.AnalyticsStatePCId
import prompts.ElevatedSession

class AnalyticsSessionIdMapper(mapperReceiver: Any) : (ElevatedSession) -> AnalyticsStatePCId {

    override fun invoke(p1: ElevatedSession): AnalyticsStatePCId {
        // A null pcid is sent as an empty string.
        return AnalyticsStatePCId(PcidIdUserProperty(p1.pcid ?: ""))
    }
}
