/*
 * True only for the NOTIFICATIONS_PERMISSIONS account step.
 */
package app.account

import app.account.list.AccountStep

object IsNotificationsPermissionPredicate : (AccountStep) -> Boolean {
    override fun invoke(it: AccountStep): Boolean = it == AccountStep.NOTIFICATIONS_PERMISSIONS
}
