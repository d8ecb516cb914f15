/*
 * Adds 20 pixels of space on the left, right and bottom of every item, and on top only for the
 * first. This way the gap between neighbours is a single 20, not 40.
 */
package fastscroll

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration : RecyclerView.ItemDecoration() {
    private val spacing: Int = 20

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val spacing = spacing
        outRect.left = spacing
        outRect.right = spacing
        outRect.bottom = spacing
        // only the first item gets spacing above it
        if (parent.getChildLayoutPosition(view) == 0) {
            outRect.top = spacing
        } else {
            outRect.top = 0
        }
    }
}
