/*
 * Turns a locked-account type into a user reload through the presenter's repository, and the type
 * decides whether that reload refreshes.
 */
package app.functions

import com.allelin.shoppersdrugmart.pharmacy.ui.model.DRxAccountLockedType

class AccountLockedActionFunction(val accountLockedType: DRxAccountLockedType, val presenter: AccountLockedViewModel) : Function1<Unit, Any?> {
    override fun invoke(unit: Unit): Any? {
        // AccountLocked reloads with refresh true and ForgotSecurityAnswer with false. The when
        // has no else, so a new type value must get its own branch here.
        return when (accountLockedType) {
            DRxAccountLockedType.AccountLocked -> { val repository = presenter.repository
                                                  repository.getUserWithRefresh(true) }
            DRxAccountLockedType.ForgotSecurityAnswer -> { val repository = presenter.repository
                                                           repository.getUserWithRefresh(false) }
        }
    }
}
