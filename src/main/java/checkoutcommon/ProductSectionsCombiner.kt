package checkoutcommon

import io.reactivex.functions.Function3

/** The payment step's product rows in order: the products, then the samples, then the gifts. */
class ProductSectionsCombiner : Function3<List<Any>, List<Any>, List<Any>, List<Any>> {
    override fun apply(products: List<Any>, samples: List<Any>, gifts: List<Any>): List<Any> =
        products + samples + gifts
}
