package account.menu

import androidx.datastore.preferences.protobuf.n_2

/**
 * As a data class, isContentSame compares every field, isChecked included.
 */
data class ManageMenuItem(
    override val id: n_2,
    val title: String,
    val message: String,
    val isChecked: Boolean,
    val isDisabled: Boolean = false
) : ListItem {
    override fun getViewType(): Int = 6
}
