/*
 * Returns the code of the first page sort whose name equals the triple's first element. If no sort
 * matches, first throws NoSuchElementException.
 */
package app.productlist

import app.beauty.ProductListPage
import io.reactivex.functions.BiFunction

private class SortCodeResolver<T1, T2, R> : BiFunction<Any, Any, Any> {
    override fun apply(t1: Any, t2: Any): Any {
        val (sortName) = t1 as Triple<String?, Any?, Any?>
        val sort = (t2 as ProductListPage).sorts.first { it.name == sortName }.code
        return sort
    }
}
