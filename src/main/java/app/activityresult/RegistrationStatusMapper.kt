/*
 * Turns a DrxUser into an analytics registration status state whose property is "verified user" or
 * "unverified user", chosen by the user's isVerified flag.
 */
package app.activityresult

import analytics.RegistrationStatusUserProperty
import com.allelin.shoppersdrugmart.analytics.model.AnalyticsStateRegistrationStatus
import account.menu.DrxUser

class RegistrationStatusMapper(mapperReceiver: Any) : (DrxUser) -> AnalyticsStateRegistrationStatus {
    override fun invoke(it: DrxUser): AnalyticsStateRegistrationStatus {
        return AnalyticsStateRegistrationStatus(RegistrationStatusUserProperty(if (it.isVerified) "verified user" else "unverified user"))
    }

}
