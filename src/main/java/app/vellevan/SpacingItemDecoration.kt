package app.vellevan

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * SpacingItemDecoration adds spacing around the items of a horizontal recyclerview,
 * with a wider outer margin on the first and last item.
 */
class SpacingItemDecoration(val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // A view that is being removed reports NO_POSITION (-1) and falls through to the
        // middle-item case.
        val word_Position = parent.getChildAdapterPosition(view)

        // With spacing 8, the first item gets left 32 and right 8, the last gets right 32 and left
        // 8, and others get 8 on each side. A single item matches only the first branch.
        if (word_Position == 0) {
            outRect.left = spacing * 4
            outRect.right = spacing
        } else if (word_Position == state.itemCount - 1) {
            outRect.right = spacing * 4
            outRect.left = spacing
        } else {
            outRect.left = spacing
            outRect.right = spacing
        }
        outRect.top = spacing
        outRect.bottom = spacing
    }
}
