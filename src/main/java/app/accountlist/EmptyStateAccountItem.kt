package app.accountlist

data class EmptyStateAccountItem(
    val id: Int = 0
) : AdapterItem {

    override fun getViewType(): Int = 2

    /**
     * With the default id 0, any two default empty states match.
     */
    override fun isItemTheSame(other: AdapterItem) = other is EmptyStateAccountItem && other.id == this.id

    override fun areContentsTheSame(other: AdapterItem) = this == other

}
