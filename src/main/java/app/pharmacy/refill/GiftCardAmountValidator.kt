/*
 * Serves two unrelated RxJava callbacks through one string lookup. As a Function3 it checks a gift
 * card amount against a price range and yields an error message or None. As a BiFunction it builds
 * the account rows for a DrxUser and marks the row that matches the given DRxAccountType. For
 * both, errorMessageProvider turns a string resource id into text.
 */
package app.pharmacy.refill

import account.menu.DrxUser
import app.di5.Option
import app.mapping.toOptional
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import com.allelin.shoppersdrugmart.shop.model.app.PriceRange
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import pharmacy.autopay.AccountSelectionItem
import pharmacy.model.CaredPersonStatus

internal class GiftCardAmountValidator(
    private val errorMessageProvider: (Int) -> String
) :
    Function3<Unit, Int, PriceRange, Option<String>>,
    BiFunction<DRxAccountType, DrxUser, List<AccountSelectionItem>> {
    /**
     * The Unit argument is ignored. The bounds fall back to 5 and 500 when the range lacks a min
     * or max. With those defaults, 3 gives the below-limit error, 600 gives the above-limit error,
     * and 5 and 500 both pass because the checks are strict.
     */
    override fun apply(t1: Unit, t2: Int, t3: PriceRange): Option<String> =
        (t3.minPrice?.value?.toInt() ?: 5).let { minimumAmount ->
            (t3.maxPrice?.value?.toInt() ?: 500).let { maxAmount ->
                when {
                    // Zero is tested first, so an empty amount gets its own message even though it
                    // is also below the minimum.
                    t2 == 0 -> errorMessage(
                        R.string.pdp_gift_cards_empty_card_error_title
                    )
                    t2 < minimumAmount -> errorMessage(
                        R.string.pdp_gift_cards_amount_below_limit_error_title
                    )
                    t2 > maxAmount -> errorMessage(
                        R.string.pdp_gift_cards_amount_above_limit_error_title
                    )
                    else -> Option.None
                }
            }
        }

    // Builds the account selection list: the user's own account first, then the linked family members.
    override fun apply(accountType: DRxAccountType, user: DrxUser): List<AccountSelectionItem> {
        // The main row is highlighted only for MainAccount; for a FamilyMemberAccount, each cared
        // person is matched by careMemberId below.
        val isMainAccountSelected = accountType is DRxAccountType.MainAccount
        return (emptySequence<AccountSelectionItem>() +
            AccountSelectionItem.Header(errorMessageProvider(R.string.family_members_select_account_own_section_title)) +
            AccountSelectionItem.Subtitle(errorMessageProvider(R.string.family_members_select_account_own_section_subtitle)) +
            AccountSelectionItem.Account.Main(
                user.firstName ?: "",
                user.lastName ?: "",
                if (isMainAccountSelected) R.color.content_border_selected else R.color.content_border,
                if (isMainAccountSelected) R.drawable.radio_selected else R.drawable.radio_unselected
            ) +
            AccountSelectionItem.Divider +
            AccountSelectionItem.Header(errorMessageProvider(R.string.family_members_select_account_section_title)) +
            (user.caredPersons
                ?.filter {
                    // Only cared persons with one of these three linked statuses get a row. A null
                    // caredPersons adds no rows, so the section header is followed directly by the
                    // footer.
                    it.status == CaredPersonStatus.EMAIL_LINKED ||
                        it.status == CaredPersonStatus.WEB_LINKED ||
                        it.status == CaredPersonStatus.INSTORE_LINKED
                }
                ?.map { person ->
                    val isSelected = person.careMemberId ==
                        (accountType as? DRxAccountType.FamilyMemberAccount)?.careMemberId
                    AccountSelectionItem.Account.FamilyMember(
                        if (isSelected) R.color.content_border_selected else R.color.content_border,
                        if (isSelected) R.drawable.radio_selected else R.drawable.radio_unselected,
                        person.careMemberId,
                        person.firstName,
                        person.lastName
                    )
                }
                ?: emptyList()) +
            AccountSelectionItem.Footer).toList()
    }

    /**
     * Wraps the resolved text with toOptional so that every validator branch returns an Option.
     */
    private fun errorMessage(id: Int) = errorMessageProvider(id).toOptional()
}
