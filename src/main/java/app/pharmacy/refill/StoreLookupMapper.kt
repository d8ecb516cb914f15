/*
 * Starts a prescription transfer from a Triple of (string, numeric string, user status). Example:
 * ("a", "42", status) calls transferPrescription(42, status.userId, "a"). A second element that
 * isn't a decimal integer throws NumberFormatException.
 */
package app.pharmacy.refill

import app.pharmacy.UserRepository
import pharmacy.model.DRxUserStatus

private class StoreLookupMapper(private val `$dRxUserRepository`: UserRepository) : (Triple<String,
    String, DRxUserStatus>) -> Any {
    override fun invoke(p1: Triple<String, String, DRxUserStatus>):
            Any = `$dRxUserRepository`
        .transferPrescription(p1.second.toInt(),
    p1.third.userId, p1.first)
}
