/*
 * Reads whether caregiver payments are enabled for the user, with false when absent.
 */
package address

import account.menu.DrxUser
import app.di5.Option

object PatientTypeMapper : (Option<DrxUser>) -> Boolean {
    override fun invoke(input: Option<DrxUser>): Boolean {
        return input.getOrNull()?.caregiverPaymentsEnabled ?: false
    }

}
