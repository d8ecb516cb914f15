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

    override fun getViewType(): Int = 1

    /**
     * Order number is the identity; status, total or date changes arrive as content changes of the
     * same row.
     */
    override fun isItemTheSame(other: AdapterItem) = orderNumber == (other as? OrderAccountItem)?.orderNumber

    override fun areContentsTheSame(other: AdapterItem) = this == other
}
