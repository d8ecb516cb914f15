package app.productlist

/**
 * True for any list holding at least one element, false when empty.
 */
object ListHasItemsPredicate : (List<Any>) -> Boolean {
    override fun invoke(it: List<Any>): Boolean {
        return it.isNotEmpty()
    }
}
