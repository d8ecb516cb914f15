/*
 * Ignores its Unit input and returns the three values given at construction as one Triple, so a
 * single stream step can carry the auth result, the profile and the navigation data together.
 */
package app.ssologout

import auth.PcidAuthResult
import com.allelin.shoppersdrugmart.app.ui.navigation.NavData
import app.model.UserProfile

class PairWithNavData(
    private val authResult: PcidAuthResult,
    private val profile: UserProfile,
    private val navData: NavData
): (Unit) -> Triple<PcidAuthResult, UserProfile, NavData> {
    override fun invoke(value: Unit): Triple<PcidAuthResult, UserProfile, NavData> {
        return Triple(authResult, profile, navData)
    }
}
