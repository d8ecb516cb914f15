/*
 * An action taking a selection flag that does nothing with it.
 */
package app.productlist

private object NoOpBooleanAction : (Boolean) -> Unit {
    override operator fun invoke(isSelected: Boolean) {
    }
}
