package app.productlist

object IdentityBooleanMapper2 : (Boolean) -> Boolean {
    override fun invoke(it: Boolean): Boolean = it
}
