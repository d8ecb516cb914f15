package beautypdp

import android.view.View

/**
 * The page's progress indicator shows while the product loads.
 */
object ProcessingVisibilityMapper {
    fun invoke(processing: Boolean): Int = if (processing) View.VISIBLE else View.GONE
}
