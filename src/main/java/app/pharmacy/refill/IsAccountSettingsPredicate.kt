/*
 * True only for the exact, case-sensitive key "ACCOUNT_SETTINGS"; every other string is false.
 */
package app.pharmacy.refill

object IsAccountSettingsPredicate : (String) -> Boolean {
    override fun invoke(it: String) = it == "ACCOUNT_SETTINGS"
}
