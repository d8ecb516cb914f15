package app.ui.callbacks

import android.view.View
import kotlin.jvm.internal.Lambda

class BooleanToVisibilityMapper(arity: Int) : Lambda<Int>(arity), (Boolean) -> Int {
    /**
     * False maps to GONE, not INVISIBLE, so a hidden view takes no layout space.
     */
    override fun invoke(it: Boolean): Int = if (it) View.VISIBLE else View.GONE

    companion object {
        @JvmField
        val INSTANCE = BooleanToVisibilityMapper(1)
    }
}
