package app.ui.helpers

import androidx.recyclerview.widget.RecyclerView
import app.interop.InteropHelpers

/**
 * Resolves resId using the holder's item view.
 */
fun formatItemText(
    holder: RecyclerView.ViewHolder,
    resId: Int
): String = InteropHelpers.getStringRes(resId, holder.itemView)
