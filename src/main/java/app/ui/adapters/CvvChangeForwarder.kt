/*
 * Adapts a string callback so that any typed text reports the holder's current id to onIdChanged
 * instead.
 */
package app.ui.adapters

class CvvChangeForwarder(
    private val onIdChanged: Function1<String, Unit>,
    private val holder: CvvInputViewHolder
) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        onIdChanged(holder.id)
    }
}
