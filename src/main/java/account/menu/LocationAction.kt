package account.menu

import androidx.datastore.preferences.protobuf.n_2

/** The id of the permissions menu's location row. */
object LocationAction : n_2()
