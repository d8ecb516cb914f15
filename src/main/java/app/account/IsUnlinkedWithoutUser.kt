package app.account

import app.di5.Option

/**
 * True only when the first element is true and the second Option is empty.
 */
private val IsUnlinkedWithoutUser = { it: Pair<*, *> ->
    val isSsoDisabled = (it.first as Boolean)
    val userInfo = (it.second as Option<UserInfo?>).getOrNull()
    if (isSsoDisabled && userInfo == null) {
        true
    } else {
        false
    }
}
