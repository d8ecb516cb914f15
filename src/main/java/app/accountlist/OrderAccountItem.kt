/*
 * Order row for the AdapterItem list, matched by order number rather than by order GUID.
 */
package app.accountlist

data class OrderAccountItem(
    val orderNumber: String,
    val orderDate: String?,
    val orderTotal: String,
    val orderStatusDisplay: String,
    val orderStatusIcon: Int,
    val orderStatus: String,
    val orderGuid: String
) : AdapterItem {

    override val viewType: Int get() = 1

    override fun isItemSame(other: AdapterItem) = orderNumber == (other as? OrderAccountItem)?.orderNumber

    /**
     * A change in any field, such as status, marks the contents as changed.
     */
    override fun isContentSame(other: AdapterItem) = this == other
}
