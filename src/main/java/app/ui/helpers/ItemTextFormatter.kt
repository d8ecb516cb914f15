package app.ui.helpers

import androidx.recyclerview.widget.RecyclerView
import app.interop.getStringRes

/**
 * Resolves resId using the holder's item view.
 */
fun formatItemText(
    holder: RecyclerView.ViewHolder,
    resId: Int
): String = getStringRes(resId, holder.itemView)
