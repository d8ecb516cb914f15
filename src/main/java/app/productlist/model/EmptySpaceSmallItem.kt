package app.productlist.model

/**
 * UI model for an item that represents an empty space
 *
 * @property isMainBackgroundColor whether the main background color is used.
 */
data class EmptySpaceSmallItem(
    val isMainBackgroundColor: Boolean = true,
) : ComparableItem(4) {
    /**
     * Both checks use data-class equality, so only isMainBackgroundColor tells two items apart.
     */
    override fun areItemsTheSame(newItem: ComparableItem): Boolean = newItem == this
    override fun areContentsTheSame(newItem: ComparableItem): Boolean = newItem == this
}
