/*
 * Parses the string into a Uri and hands it to the fragment's session service together with the
 * fragment's context.
 */
package app.ui.callbacks

import android.net.Uri

class OpenUrlInBrowserLambda(
    val fragment: WaitingRoomDialogFragment
) : (String) -> Unit {
    override fun invoke(p1: String) {
        fragment.sessionService.handleUri(fragment.requireContext(), Uri.parse(p1), null)
    }
}
