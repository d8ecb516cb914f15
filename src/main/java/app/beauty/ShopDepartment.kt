/*
 * Holds a department's name, code and analyticName, all non-null strings.
 */
package app.beauty

data class ShopDepartment(
    val name: String,
    val code: String,
    val analyticName: String
)
