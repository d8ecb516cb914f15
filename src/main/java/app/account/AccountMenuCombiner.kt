/*
 * Builds the ordered list of rows for the account menu as an RxJava Function9, whose apply builds
 * a fresh list each time it is called with nine inputs. The list opens with a header row chosen
 * from the card, name, error and loading inputs. Next comes an account-details group whose rows
 * depend on the hamburger and employee flags, then fixed pharmacy, shop, settings and privacy
 * groups. Support rows, a red sign-out row and a footer with the constructor's footer text close
 * the list. The biometric switch reads the repository on each call, and the feedback row also
 * depends on the survey object's formShown flag.
 */
package app.account

import app.account.list.AccountItem
import app.account.list.AccountItem.CompletionStateItem
import app.account.list.AccountItem.DividerItem
import app.account.list.AccountItem.FooterItem
import app.account.list.AccountItem.HeaderItem
import app.account.list.AccountItem.ItemStateVariant
import app.account.list.AccountItem.ToggleItem
import app.account.list.AccountStep
import app.account.list.CompletionState
import app.account.list.ListAction
import app.di5.Option
import medallia.MedalliaSurvey
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.repo.AppRepository
import com.allelin.shoppersdrugmart.app.ui.stringreplacement.CustomTypefaceSpan
import app.context.Replacement
import app.context.SpanAttributes
import app.pco.PcoCardModel
import io.reactivex.functions.Function9

/**
 * The type parameters are unconstrained, so apply casts each input it uses; a wrong runtime type
 * fails with ClassCastException.
 */
class AccountMenuCombiner<T1, T2, T3, T4, T5, T6, T7, T8, T9, R>(
    val context: AccountMenuViewModel,
    val accountRepository: AppRepository,
    val flags: MedalliaSurvey,
    val footerText: String
) : Function9<T1, T2, T3, T4, T5, T6, T7, T8, T9, R> {
    override fun apply(
        accountCard: T1 & Any,
        isLoading: T2 & Any,
        isError: T3 & Any,
        apiMessage: T4 & Any,
        fullName: T5 & Any,
        isTurn: T6 & Any,
        isHamburger: T7 & Any,
        secondBiometric: T8 & Any,
        third: T9 & Any
    ): R & Any {
        // The ninth input must be a Pair of Booleans: employee status first, then whether feedback
        // is enabled.
        val (isEmployee, isFeedBackEnabled) = third as Pair<Boolean, Boolean>
        val accountDetails = ArrayList<AccountItem>()
        val fulfillmentOff = AccountItem.FulfillmentType.OFF
        val fulfillmentThin = AccountItem.FulfillmentType.THIN
        val fulfillmentThick = AccountItem.FulfillmentType.THICK

        // A known card and name give a personalised header; otherwise the header reflects the load state
        val card = accountCard as Option<*>
        // Because && stops early, fullName is cast only when a card is present; an empty name
        // falls through to the state branches even with a card.
        val accountHeader: AccountItem = if (card.getOrNull() != null && (fullName as String).isNotEmpty()) {
            val pcoCardModel = card.getOrThrow() as PcoCardModel
            val key = context.context.getString(R.string.key_name)
            // Only the first space-separated word is kept: "Ana Maria Silva" gives "Ana", while a
            // name starting with a space gives an empty first word.
            val firstName = (fullName as String).split(" ").firstOrNull() ?: ""
            // The Replacement pairs the key_name string with the first name and a single bold
            // span.
            val spans = listOf(CustomTypefaceSpan.createBold())
            val replacement = Replacement(
                key,
                firstName,
                SpanAttributes(null, null, false, false, null, spans)
            )
            CompletionStateItem(CompletionState.CompleteWithData(pcoCardModel, replacement))
        } else if (isError as Boolean) {
            // Error is tested before loading, so a failed load shows the cancelled state even
            // while loading is still true; loading and the final fallback both give the empty
            // state.
            CompletionStateItem(CompletionState.CompletionStateCancelled)
        } else if (isLoading as Boolean) {
            CompletionStateItem(CompletionState.CompletionStateEmpty)
        } else {
            CompletionStateItem(CompletionState.CompletionStateEmpty)
        }

        accountDetails.add(accountHeader)
        accountDetails.add(
            AccountItem.HeaderItem(
                R.string.account_menu_header_account_details,
                R.drawable.ic_pcid_logo_black
            )
        )

        // The last argument is THICK on whichever row ends the account-details group; here that is
        // only when neither the biometric toggle nor the employee row will follow.
        accountDetails.add(
            AccountItem.ItemStateVariant(
                R.string.pcid_account_title,
                null,
                fulfillmentThin,
                ListAction.ChevronAction(AccountStep.PC_ID),
                if (!(isHamburger as Boolean) && !isEmployee) fulfillmentThick else fulfillmentThin
            )
        )

        // The biometric switch shows the stored biometric setting, read again on each
        // accountUpdated event (the eighth input).
        val sessionStatus = accountRepository.isBiometricsEnabled()
        // The biometric toggle appears only when the seventh input is true, and is THICK unless
        // the employee row comes after it.
        if (isHamburger as Boolean) {
            accountDetails.add(
                AccountItem.ToggleItem(
                    R.string.account_settings_biometrics_toggle_label,
                    ListAction.SwitchAction(AccountStep.TOGGLE_BIOMETRIC, sessionStatus),
                    if (isEmployee) fulfillmentThin else fulfillmentThick
                )
            )
        }
        // When present, the employee discount row is always last in the group, so its last
        // argument is always THICK.
        if (isEmployee) {
            accountDetails.add(
                AccountItem.ItemStateVariant(
                    R.string.employee_discount_account_title,
                    null,
                    fulfillmentThin,
                    ListAction.ChevronAction(AccountStep.EMPLOYEE_DISCOUNT),
                    fulfillmentThick
                )
            )
        }

        // The remaining groups are collected in a second list and appended after the details rows
        // at the end, keeping this order.
        val accountDetailsList: MutableList<AccountItem> = ArrayList()
        accountDetailsList.addAll(
            mutableListOf(*arrayOf<AccountItem>(
                HeaderItem(
                    R.string.account_menu_header_pharmacy,
                    R.drawable.ic_pill
                ), ItemStateVariant(
                    R.string.account_pharmacy_information,
                    null,
                    fulfillmentThin,
                    ListAction.ChevronAction(AccountStep.PHARMACY_ACCOUNT),
                    fulfillmentThin
                ), DividerItem()
            ))
        )
        // The push notification switch takes its on or off state directly from the sixth input,
        // which must be a Boolean.
        accountDetailsList.addAll(
            mutableListOf(*arrayOf<AccountItem>(
                HeaderItem(
                    R.string.account_menu_header_shop,
                    R.drawable.ic_shopping_cart
                ), ItemStateVariant(
                    R.string.account_order_history,
                    null,
                    fulfillmentThin,
                    ListAction.ChevronAction(AccountStep.ORDER_HISTORY),
                    fulfillmentOff
                ), ItemStateVariant(
                    R.string.account_shipping_information,
                    null,
                    fulfillmentThin,
                    ListAction.ChevronAction(AccountStep.SHIPPING_INFORMATION),
                    fulfillmentOff
                ), ItemStateVariant(
                    R.string.account_payment_information,
                    null,
                    fulfillmentThin,
                    ListAction.ChevronAction(AccountStep.PAYMENT_INFORMATION),
                    fulfillmentThick
                ), HeaderItem(
                    R.string.account_menu_header_account_settings,
                    R.drawable.ic_filters
                ), ToggleItem(
                    R.string.account_settings_push_notifications_title,
                    ListAction.SwitchAction(AccountStep.TOGGLE_PUSH_NOTIFICATION, isTurn as Boolean),
                    fulfillmentThin
                ), HeaderItem(
                    R.string.account_menu_header_privacy_communications,
                    R.drawable.ic_privacy_communication
                ), ItemStateVariant(
                    R.string.pharmacy_account_notifications_settings_title,
                    null,
                    fulfillmentThick,
                    ListAction.ChevronAction(AccountStep.NOTIFICATIONS_PERMISSIONS),
                    fulfillmentOff
                ), ItemStateVariant(
                    R.string.account_settings_terms_and_conditions_title,
                    null,
                    fulfillmentThin,
                    ListAction.ChevronAction(AccountStep.TERMS_AND_CONDITIONS),
                    fulfillmentOff
                ), ItemStateVariant(
                    R.string.account_settings_privacy_policy_title,
                    null,
                    fulfillmentThin,
                    ListAction.ChevronAction(AccountStep.PRIVACY_POLICY),
                    fulfillmentOff
                ), ItemStateVariant(
                    R.string.account_settings_delete_account_title,
                    null,
                    fulfillmentThin,
                    ListAction.ChevronAction(AccountStep.DELETE_ACCOUNT),
                    fulfillmentThin
                ), DividerItem()
            ))
        )

        accountDetailsList.add(
            HeaderItem(
                R.string.account_menu_header_support,
                R.drawable.ic_help
            )
        )
        // The feedback row needs both the second flag of the ninth input and the survey's
        // formShown flag; otherwise support goes straight to FAQ.
        if (isFeedBackEnabled && flags.formShown) {
            accountDetailsList.add(
                ItemStateVariant(
                    R.string.nav_drawer_provide_feedback,
                    null,
                    fulfillmentThin,
                    ListAction.ChevronAction(AccountStep.FEEDBACK),
                    fulfillmentOff
                )
            )
        }
        // A FooterItem with null text sits between the contact row and the red sign-out row; the
        // final row carries the constructor's footer text.
        accountDetailsList.addAll(
            mutableListOf(*arrayOf<AccountItem>(
                ItemStateVariant(
                    R.string.account_settings_faq_title,
                    null,
                    fulfillmentThin,
                    ListAction.ChevronAction(AccountStep.FAQ),
                    fulfillmentOff
                ), ItemStateVariant(
                    R.string.account_settings_contact_us_title,
                    null,
                    fulfillmentThin,
                    ListAction.ChevronAction(AccountStep.CONTACT_US),
                    fulfillmentOff
                ), FooterItem(null),
                ItemStateVariant(
                    R.string.account_settings_sign_out_cta,
                    R.color.SDM_Red,
                    fulfillmentOff,
                    ListAction.ChevronAction(AccountStep.SIGN_OUT),
                    fulfillmentOff
                ),
                FooterItem(footerText)
            ))
        )

        accountDetails.addAll(accountDetailsList)
        // The cast to R is unchecked because R is erased, so the caller receives this ArrayList
        // and a mismatched R fails only where the value is used.
        return accountDetails as (R & Any)
    }
}
