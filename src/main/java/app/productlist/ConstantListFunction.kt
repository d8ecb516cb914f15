/*
 * Returns the same stored list no matter which Boolean it receives.
 */
package app.productlist

class ConstantListFunction(
    private val value: List<String>,
) : Function1<Boolean, List<String>> {
    override fun invoke(p1: Boolean): List<String> = value

}
