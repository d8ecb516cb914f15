/*
 * Picks the drawables and flags for a split/render toggle pair. The input decides which icon uses
 * its selected drawable, and the three Booleans follow that choice.
 */
package app.productlist

import app.productlist.model.SelverelBeforeAfterState
import com.allelin.shoppersdrugmart.R

object SplitToggleDrawableMapper : (Boolean) -> SelverelBeforeAfterState {
    override fun invoke(it: Boolean): SelverelBeforeAfterState {
        // True selects the split icon and leaves render at default, with flags true, false, true.
        return if (it) {
            SelverelBeforeAfterState(
                R.drawable.ic_split_selected,
                R.drawable.ic_render_makeup_default,
                true,
                false,
                true
            )
        } else {
            // False selects the render icon instead, and each of the three flags is the inverse of
            // the true case.
            SelverelBeforeAfterState(
                R.drawable.ic_split_default,
                R.drawable.ic_render_makeup_selected,
                false,
                true,
                false
            )
        }
    }
}
