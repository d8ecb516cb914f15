/*
 * Maps a user status to true only when its status string is exactly LOCKED.
 */
package app.functions

import pharmacy.model.DRxUserStatus

object IsLockedUserFunction: Function1<DRxUserStatus, Boolean> {
    override fun invoke(user: DRxUserStatus): Boolean {
        return user.status == "LOCKED"
    }
}
