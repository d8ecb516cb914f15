package app.ui.items

import android.view.View

/** The menu's thin divider row. */
class DividerHolder(view: View) : GenericHolder(view)
