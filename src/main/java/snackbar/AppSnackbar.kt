package snackbar

import android.view.View
import com.google.android.material.snackbar.Snackbar

/**
 * A message bar that stays up until it is dismissed, such as the no-connection message; [bar] is
 * shown and dismissed by its holder.
 */
class AppSnackbar(val bar: Snackbar) {

    companion object {
        fun make(view: View, text: String): AppSnackbar =
            AppSnackbar(Snackbar.make(view, text, Snackbar.LENGTH_INDEFINITE))
    }
}
