/*
 * Tests whether a permission string exactly matches MANAGE_PRESCRIPTIONS; the comparison is
 * case-sensitive.
 */
package app.pharmacy.refill

object ManagePrescriptionsPermissionCheck : (String) -> Boolean {
    override fun invoke(permission: String) =
            permission == "MANAGE_PRESCRIPTIONS"
}
