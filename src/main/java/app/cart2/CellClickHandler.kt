/*
 * Pushes the product of a tapped cell into the FreeSampleAdapter's clickSubject.
 */
package app.cart2

import cart.response.SampleProduct

class CellClickHandler(
    val adapter: FreeSampleAdapter
) : ((SampleProduct) -> Unit) {
    override fun invoke(product: SampleProduct) {
        adapter.clickSubject.onNext(product)
    }
}
