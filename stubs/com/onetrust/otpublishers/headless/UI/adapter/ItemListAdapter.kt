// Stand-in for com.onetrust.otpublishers.headless.UI.adapter.ItemListAdapter (OneTrust consent
// SDK, which no registry here serves): a row of a consent category list, which tells its
// listener the id of the purpose whose link was tapped.
package com.onetrust.otpublishers.headless.UI.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemListAdapter {
    class ViewHolder(itemView: View, val purposeLinkClickListener: (String) -> Unit) : RecyclerView.ViewHolder(itemView)
}
