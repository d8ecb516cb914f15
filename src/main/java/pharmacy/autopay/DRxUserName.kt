/*
 * Pairs a first-name and a last-name string into one value that compares by content.
 */
package pharmacy.autopay

data class DRxUserName(val firstName: String, val lastName: String)
