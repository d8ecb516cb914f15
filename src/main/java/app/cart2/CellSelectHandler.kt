/*
 * Pushes the product of a selected cell into the FreeSampleAdapter's selectionSubject.
 */
package app.cart2

import cart.response.SampleProduct

class CellSelectHandler(
    val adapter: FreeSampleAdapter
) : ((SampleProduct) -> Unit) {
    override fun invoke(product: SampleProduct) {
        adapter.selectionSubject.onNext(product)
    }
}
