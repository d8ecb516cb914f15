/*
 * Forwards a boolean selection change to the holder's onCheckChanged.
 */
package app.pharmacy.ui

class BooleanCallbackAdapter(
    private val owner: AutoRefillHolder
) : (Boolean) -> Unit {

    override fun invoke(isSelected: Boolean) {
        owner.onCheckChanged(isSelected)
    }
}
