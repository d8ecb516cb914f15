package za

import android.view.View

/** A link in a text: the colour it is drawn in and what a click on it does. */
class SpanModel(var color: Int = 0, var onClick: (View) -> Unit = {})
