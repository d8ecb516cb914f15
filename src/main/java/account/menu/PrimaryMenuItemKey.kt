package account.menu

import androidx.datastore.preferences.protobuf.n_2

/** The id of the pharmacy account's automatic refill switch. */
object PrimaryMenuItemKey : n_2()
