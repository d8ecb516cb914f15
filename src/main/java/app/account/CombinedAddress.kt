/*
 * An address value in which line2 is the only optional field.
 */
package app.account

data class CombinedAddress(
    val line1: String,
    val line2: String?,
    val postal: String,
    val town: String,
    val provinceId: String,
    val provinceName: String,
)
