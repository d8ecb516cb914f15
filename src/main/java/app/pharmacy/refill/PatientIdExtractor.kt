package app.pharmacy.refill

import account.menu.DrxUser

/**
 * Given a DrxUser, extracts the user id.
 */
object PatientIdExtractor : (DrxUser) -> String {
    /**
     * Stateless, so one shared object instance serves every caller.
     */
    override fun invoke(drxUser: DrxUser) = drxUser.id
}
