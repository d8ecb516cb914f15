package app.productlist

import io.reactivex.p_2

/**
 * Ignores the boolean and always returns the same stored resultObservable instance.
 */
internal class ConstantObservableMapper(private val resultObservable: p_2<List<Int>>) :
    Function1<Boolean, p_2<List<Int>>> {
    override fun invoke(it: Boolean): p_2<List<Int>> = resultObservable
}
