package strings

import android.view.View
import androidx.annotation.StringRes

/** The string of the view's context: the text that a screen's labels take from their view. */
fun stringOf(@StringRes id: Int, view: View): String = view.context.getString(id)
