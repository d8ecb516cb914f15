package account.menu

import androidx.datastore.preferences.protobuf.n_2

/** The id of the pharmacy account's marketing email switch. */
object SecondaryMenuItemKey : n_2()
