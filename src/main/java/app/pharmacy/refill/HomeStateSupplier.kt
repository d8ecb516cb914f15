package app.pharmacy.refill

import app.mapping.presentValues
import account.menu.DrxUser
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import pharmacy.autopay.PharmacyListItem

/**
 * The account selection's outputs: the list of the customer's own account and their family members'
 * (the one shown now selected), the account type of a tapped account, and the add-a-member row's taps.
 */
class HomeStateSupplier(private val viewModel: AccountsViewModel, private val stringResolver: (Int) -> String) :
    () -> AccountsViewModel.Outputs {
    override fun invoke(): AccountsViewModel.Outputs {
        val d = viewModel
        // combineLatest emits nothing until both the stored user and the current account type have
        // arrived; after that, a change in either re-emits.
        val accountItems = Observables.combineLatest(d.repository.getStoredUserObservable().presentValues(), d.accountType.observable)
            .map { (user, current) -> items(user, current) }
        val accountTypeState = d.itemClicked.observable.ofType(PharmacyListItem.AccountItem::class.java).map(AccountItemTypeMapper)
        val actions = d.itemClicked.observable.filter { it is PharmacyListItem.ErrorItem }.map { Unit }
        return AccountsViewModel.Outputs(accountItems, accountTypeState, actions)
    }

    private fun items(user: DrxUser, current: DRxAccountType): List<PharmacyListItem> {
        fun border(selected: Boolean) = if (selected) R.color.content_border_selected else R.color.content_border
        fun radio(selected: Boolean) = if (selected) R.drawable.radio_selected else R.drawable.radio_unselected
        val own = current is DRxAccountType.MainAccount
        val members = user.caredPersons.orEmpty().map {
            val selected = current is DRxAccountType.FamilyMemberAccount && current.familyMemberId == it.careMemberId
            PharmacyListItem.AccountItem.CaredPersonAccount(it.careMemberId, it.firstName, it.lastName, border(selected), radio(selected))
        }
        return listOf(
            PharmacyListItem.Title(stringResolver(R.string.family_members_select_account_own_section_title)),
            PharmacyListItem.SubTitle(stringResolver(R.string.family_members_select_account_own_section_subtitle)),
            PharmacyListItem.AccountItem.MainAccount(user.firstName.orEmpty(), user.lastName.orEmpty(), border(own), radio(own)),
            PharmacyListItem.LoadingItem.DEFAULT,
            PharmacyListItem.Title(stringResolver(R.string.family_members_select_account_section_title)),
        ) + members + PharmacyListItem.ErrorItem.DEFAULT
    }
}
