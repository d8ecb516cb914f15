package account.ui.handlers

import com.allelin.shoppersdrugmart.account.ui.AccountFragment
import com.allelin.shoppersdrugmart.account.ui.EditShippingInformationFragment
import com.allelin.shoppersdrugmart.account.ui.NotificationSettingsConsolidationFragment
import com.allelin.shoppersdrugmart.account.ui.OrderHistoryDetailsFragment
import com.allelin.shoppersdrugmart.account.ui.OrderHistoryFragment
import com.allelin.shoppersdrugmart.account.ui.PcidAccountDetailFragment
import com.allelin.shoppersdrugmart.account.ui.PharmacyAccountFragment
import com.allelin.shoppersdrugmart.account.ui.SecurityAnswerFragment
import com.allelin.shoppersdrugmart.account.ui.TermsAndConditionsFragment
import com.allelin.shoppersdrugmart.app.ui.MainActivity
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMDropdownLayout
import com.allelin.shoppersdrugmart.app.ui.view.DrxAccountLockedFragment
import com.allelin.shoppersdrugmart.cart.ui.CartFragment
import com.allelin.shoppersdrugmart.cart.ui.PromoCodeFragment
import com.allelin.shoppersdrugmart.dashboard.ui.DashboardFragment
import com.allelin.shoppersdrugmart.pcpay.ui.WhatIsPCPayFragment
import com.allelin.shoppersdrugmart.pharmacy.ui.BookAppointmentFragment
import com.allelin.shoppersdrugmart.pharmacy.ui.FamilyMemberAddAccountStepOneFragment
import com.allelin.shoppersdrugmart.pharmacy.ui.ManageFamilyMembersFragment
import com.allelin.shoppersdrugmart.pharmacy.ui.MyPrescriptionsFragment
import com.allelin.shoppersdrugmart.pharmacy.ui.MyPrescriptionsStoreDetailsFragment
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyAutoPaymentStepThreeFragment
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyFragment
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyRequestRefillPickUpFragment
import io.reactivex.functions.Consumer

// Forwards every emitted value to the callback; the index only selects which owner's static field is read first.
internal class SwitchConsumer(
    private val callback: (Any) -> Unit,
    private val switchIndex: Int
) : Consumer<Any> {
    /**
     * Every branch calls the callback exactly once with the unchanged value. The field read before
     * it has no effect on what is passed on, because let ignores the value it receives.
     */
    override fun accept(value: Any) = when (switchIndex) {
        0 -> AccountFragment.delegatedProperties.let { callback(value) }
        1 -> EditShippingInformationFragment.propertyDelegates.let { callback(value) }
        2 -> NotificationSettingsConsolidationFragment.delegatedProperties.let { callback(value) }
        3 -> OrderHistoryDetailsFragment.propertyReferences.let { callback(value) }
        4 -> OrderHistoryFragment.bindingProperties.let { callback(value) }
        5 -> PcidAccountDetailFragment.bindingProperties.let { callback(value) }
        6 -> PharmacyAccountFragment.navigationProperties.let { callback(value) }
        // This behaves the same as index 6. Indices 16 and 17 likewise read the same CartFragment
        // field.
        7 -> PharmacyAccountFragment.navigationProperties.let { callback(value) }
        8 -> SecurityAnswerFragment.bindingProperties.let { callback(value) }
        9 -> TermsAndConditionsFragment.compositeDisposable22.let { callback(value) }
        // Indices 10, 11, 13 and 19 read no field and call the callback directly.
        10 -> callback(value)
        11 -> callback(value)
        12 -> MainActivity.DEFAULT_INT.let { callback(value) }
        13 -> callback(value)
        14 -> SDMDropdownLayout.DEFAULT_VALUE.let { callback(value) }
        15 -> DrxAccountLockedFragment.bindingProperties.let { callback(value) }
        16 -> CartFragment.delegatedProperties.let { callback(value) }
        17 -> CartFragment.delegatedProperties.let { callback(value) }
        18 -> PromoCodeFragment.bindingProperties.let { callback(value) }
        19 -> callback(value)
        20 -> DashboardFragment.bindingProperties.let { callback(value) }
        21 -> WhatIsPCPayFragment.bindingProperties.let { callback(value) }
        22 -> BookAppointmentFragment.delegatedProperties.let { callback(value) }
        23 -> FamilyMemberAddAccountStepOneFragment.propertyDelegates.let { callback(value) }
        24 -> ManageFamilyMembersFragment.delegatedProperties.let { callback(value) }
        25 -> MyPrescriptionsFragment.bindingProperties.let { callback(value) }
        26 -> MyPrescriptionsStoreDetailsFragment.delegatedProperties.let { callback(value) }
        27 -> PharmacyAutoPaymentStepThreeFragment.delegatedProperties.let { callback(value) }
        28 -> PharmacyFragment.bindingProperties.let { callback(value) }
        else -> PharmacyRequestRefillPickUpFragment.INITIAL_INDEX2.let { callback(value) }
    }
}
