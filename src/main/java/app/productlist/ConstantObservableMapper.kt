/*
 * Maps any Boolean input to the same Observable given at construction, whatever the flag's value.
 */
package app.productlist

import io.reactivex.Observable

internal class ConstantObservableMapper(private val resultObservable: Observable<List<Int>>) :
    Function1<Boolean, Observable<List<Int>>> {
    override fun invoke(it: Boolean): Observable<List<Int>> = resultObservable
}
