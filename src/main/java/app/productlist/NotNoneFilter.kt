package app.productlist

object NotNoneFilter : (Any?) -> Any? {
    /**
     * Case-sensitive: only the exact string "NONE" is rejected.
     */
    override fun invoke(it: Any?) = it as String != "NONE"
}
