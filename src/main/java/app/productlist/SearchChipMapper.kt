package app.productlist

/** Removing the search chip searches for nothing again. */
object SearchChipMapper : (String) -> String {
    override fun invoke(chipId: String): String = ""
}
