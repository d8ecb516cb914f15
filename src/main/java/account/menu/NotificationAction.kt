package account.menu

import androidx.datastore.preferences.protobuf.n_2

/** The id of the permissions menu's push notifications row. */
object NotificationAction : n_2()
