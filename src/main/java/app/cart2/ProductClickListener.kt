/*
 * Passes each clicked cart Product to the CartAdapter's productSubject through onNext when
 * invoked.
 */
package app.cart2

import com.allelin.shoppersdrugmart.cart.model.Product

class ProductClickListener(val viewModel: CartAdapter) : Function1<Product, Unit> {
    override fun invoke(product: Product) {
        viewModel.productSubject.onNext(product)
    }
}
