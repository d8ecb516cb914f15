package inflater

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/** Inflates a row's layout with the inflater of the list that will hold it. */
object LayoutInflation {
    @JvmStatic
    fun inflate(parent: ViewGroup, resId: Int, root: ViewGroup?, attachToRoot: Boolean): View =
        LayoutInflater.from(parent.context).inflate(resId, root, attachToRoot)
}
