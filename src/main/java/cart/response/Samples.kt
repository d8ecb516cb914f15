/*
 * Wraps the list of sample products, and that list itself is never null.
 */
package cart.response

data class Samples(
    val products: List<SampleProduct>,
)
