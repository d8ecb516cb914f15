/*
 * Dismisses the given dialog when a touch goes down on the view, and returns false so the view
 * still handles the touch as usual.
 */
package app.ui.helpers

import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AlertDialog

class DismissOnTouchListener(val dialog: AlertDialog) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            dialog.dismiss()
        }
        return false
    }
}
