package onboarding

import android.view.View

/** Whether the view shows; a hidden view takes no room in its layout. */
var View.visible: Boolean
    get() = visibility == View.VISIBLE
    set(value)
    {
        visibility = if (value) View.VISIBLE else View.GONE
    }
