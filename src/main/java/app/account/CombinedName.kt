/*
 * Plain value holder pairing a first and a last name string.
 */
package app.account

data class CombinedName(val first: String, val last: String)
