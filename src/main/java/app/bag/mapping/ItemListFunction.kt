/*
 * Extracts the products of a Samples object as an iterable of SampleProduct.
 */
package app.bag.mapping

import cart.response.SampleProduct
import cart.response.Samples

object ItemListFunction: Function1<Samples, Iterable<SampleProduct>> {
    override fun invoke(samples: Samples): Iterable<SampleProduct> {
        return samples.products
    }
}
