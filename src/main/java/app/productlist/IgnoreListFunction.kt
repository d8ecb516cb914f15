/*
 * Takes a list of recommended products and returns Unit, dropping the list.
 */
package app.productlist

private object IgnoreListFunction : Function1<List<ShopRecommendedProduct<Any>>, Unit> {
    override fun invoke(p1: List<ShopRecommendedProduct<Any>>) {}
}
