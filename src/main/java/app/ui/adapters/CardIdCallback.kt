/*
 * Forwards the holder's current id to onCardSelected, ignoring the passed string.
 */
package app.ui.adapters

class CardIdCallback(
    private val onCardSelected: (String) -> Unit,
    private val holder: CvvViewHolder
) :
    (String) -> Unit {
    override fun invoke(p1: String) {
        onCardSelected(holder.id)
    }
}
