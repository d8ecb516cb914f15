package account.menu

import androidx.datastore.preferences.protobuf.n_2

/**
 * Value equality: states with the same id and isChecked are equal.
 */
data class CheckItemState(val id: n_2, val isChecked: Boolean)
