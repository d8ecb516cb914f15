/*
 * Pairs a cashier id with a store id, both non-null strings.
 */
package app.beauty

data class SalesFloorEmployee(
    val cashierId: String,
    val storeId: String
)
