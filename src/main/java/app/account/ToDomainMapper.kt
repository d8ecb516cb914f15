/*
 * Converts a check item state into a preferences patch request, which may be null.
 */
package app.account

import account.menu.CheckItemState
import app.mapping.toPreferencePatch

object ToDomainMapper : Function1<CheckItemState, AccountPreferencesRequestDTO?> {
    override fun invoke(p1: CheckItemState): AccountPreferencesRequestDTO? {
        return toPreferencePatch(p1)
    }
}
