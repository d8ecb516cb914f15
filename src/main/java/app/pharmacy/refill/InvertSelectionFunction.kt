/*
 * Flips a selection flag, ignoring the Unit second argument.
 */
package app.pharmacy.refill

object InvertSelectionFunction : (Boolean, Unit) -> Boolean {
    override fun invoke(isSelected: Boolean, ignored: Unit): Boolean {
        return !isSelected
    }

}
