/*
 * Wraps a product code and an optional second code in ProductClicked and emits it on the
 * CartAdapter's actionSubject.
 */
package app.cart2

class ProductCodeSelected(val viewModel: CartAdapter) : Function2<String, String?, Unit> {
    override fun invoke(productCode: String, drxProductCode: String?) {
        viewModel.actionSubject.onNext(FreeSampleAction.ProductClicked(productCode, drxProductCode))
    }
}
