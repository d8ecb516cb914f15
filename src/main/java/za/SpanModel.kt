package za

import android.view.View

/** A link in a text: the colour it is drawn in and what a click on it does. */
class SpanModel(val color: Int, val onClick: (View) -> Unit)
