package app.productlist

import io.reactivex.functions.BiFunction

/** Appends the latest rows of the next section to the item list built so far. */
class CartSectionAppender : BiFunction<List<Any>, List<Any>, List<Any>> {
    override fun apply(items: List<Any>, section: List<Any>): List<Any> = items + section
}
