/*
 * Maps a PC Optimum user profile to the full name the profile reports.
 */
package app.account

import account.menu.PcoUserProfile
import kotlin.jvm.internal.Lambda

object AccountIdExtractor : Lambda<String>(1), (PcoUserProfile) -> String {
    override fun invoke(it: PcoUserProfile) = it.getFullName()
}
