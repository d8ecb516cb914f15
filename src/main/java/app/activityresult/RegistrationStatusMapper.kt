package app.activityresult

import analytics.RegistrationStatusUserProperty
import com.allelin.shoppersdrugmart.analytics.model.AnalyticsStateRegistrationStatus
import com.allelin.shoppersdrugmart.app.model.DRxUser

class RegistrationStatusMapper(mapperReceiver: Any) : (DRxUser) -> AnalyticsStateRegistrationStatus {
    override fun invoke(it: DRxUser): AnalyticsStateRegistrationStatus {
        // These label strings are the values analytics records, so changing them changes the
        // reported data.
        return AnalyticsStateRegistrationStatus(RegistrationStatusUserProperty(if (it.isVerified) "verified user" else "unverified user"))
    }

}
