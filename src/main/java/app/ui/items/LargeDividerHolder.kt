package app.ui.items

import android.view.View

/** The menu's thick divider row. */
class LargeDividerHolder(view: View) : GenericHolder(view)
