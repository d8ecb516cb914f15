/*
 * Matches a string only when it equals "CONTACT_US" exactly, case-sensitively.
 */
package app.pharmacy.refill

object IsContactUsPredicate : (String) -> Boolean {
    override fun invoke(value: String): Boolean {
        return value == "CONTACT_US"
    }
}
