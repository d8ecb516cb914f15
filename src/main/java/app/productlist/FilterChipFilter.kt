package app.productlist

/** Every chip but the search chip is a filter chip. */
object FilterChipFilter : (String) -> Boolean {
    override fun invoke(chipId: String): Boolean = !IsSearchChip(chipId)
}
