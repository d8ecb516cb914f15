package app.ui.items

import account.menu.ListItem
import android.view.View

/** A menu row that only shows its layout (the small spacer): its item brings nothing to bind. */
open class GenericHolder(view: View) : MenuHolder(view) {
    override fun bind(item: ListItem) = Unit
}
