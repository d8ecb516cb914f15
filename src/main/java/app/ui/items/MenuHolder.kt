package app.ui.items

import account.menu.ListItem
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A row holder of the account menu; MenuAdapter binds every row through bind.
 */
abstract class MenuHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(item: ListItem)
}
