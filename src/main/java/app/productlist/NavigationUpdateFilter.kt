package app.productlist

object NavigationUpdateFilter : (Boolean) -> Boolean {
    override fun invoke(it: Boolean): Boolean = it
}
