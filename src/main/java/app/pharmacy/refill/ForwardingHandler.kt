package app.pharmacy.refill

import com.allelin.shoppersdrugmart.account.ui.AccountFragment
import com.allelin.shoppersdrugmart.account.ui.EditDateOfBirthFragment
import com.allelin.shoppersdrugmart.account.ui.EditShippingInformationFragment
import com.allelin.shoppersdrugmart.account.ui.NotificationSettingsConsolidationFragment
import com.allelin.shoppersdrugmart.account.ui.OrderHistoryDetailsFragment
import com.allelin.shoppersdrugmart.account.ui.OrderHistoryFragment
import com.allelin.shoppersdrugmart.account.ui.PaymentInformationFragment
import com.allelin.shoppersdrugmart.account.ui.PharmacyAccountFragment
import com.allelin.shoppersdrugmart.account.ui.PharmacyAutomaticPaymentFragment
import com.allelin.shoppersdrugmart.account.ui.ShippingInformationFragment
import com.allelin.shoppersdrugmart.app.ui.MainActivity
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMDropdownLayout
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMEditTextLayout
import com.allelin.shoppersdrugmart.app.ui.view.DrxAccountLockedFragment
import com.allelin.shoppersdrugmart.cart.ui.CartFragment
import com.allelin.shoppersdrugmart.cart.ui.PromoCodeFragment
import com.allelin.shoppersdrugmart.dashboard.ui.DashboardFragment
import com.allelin.shoppersdrugmart.pharmacy.ui.FamilyMemberAddAccountStepOneFragment
import com.allelin.shoppersdrugmart.pharmacy.ui.ManageFamilyMembersFragment
import com.allelin.shoppersdrugmart.pharmacy.ui.MyPrescriptionsFragment
import com.allelin.shoppersdrugmart.pharmacy.ui.MyPrescriptionsStoreDetailsFragment
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyAutoPaymentConfirmationFragment
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyAutoPaymentStepThreeFragment
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyFragment
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyRequestRefillPickUpFragment
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.AddPaymentStepOneFragment
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.FindInStoreFragment
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.RecipientDetailsFragment

/**
 * Serves as both an RxJava Consumer and Function around one handler. The index picks which class
 * is touched before the handler runs.
 */
class ForwardingHandler(val handler: Function1<Any, Any>, val index: Int) : io.reactivex.functions.Consumer<Any>,
    io.reactivex.functions.Function<Any, Any> {
    /**
     * Indexes 13 and 20 touch no class, and any index outside 0 to 28 takes the last branch. Some
     * indexes repeat the same read.
     */
    override fun accept(value: Any) {
        // Reading these static fields only makes sure the owning class is initialised.
        when (index) {
            0 -> AccountFragment.`delegatedProperties`
            1 -> EditDateOfBirthFragment.`properties`
            2 -> EditShippingInformationFragment.`propertyDelegates`
            3 -> NotificationSettingsConsolidationFragment.`delegatedProperties`
            4 -> NotificationSettingsConsolidationFragment.`delegatedProperties`
            5 -> OrderHistoryDetailsFragment.`propertyReferences`
            6 -> OrderHistoryFragment.`bindingProperties`
            7 -> PaymentInformationFragment.`bindingProperties`
            8 -> PharmacyAccountFragment.`navigationProperties`
            9 -> PharmacyAccountFragment.navigationProperties
            10 -> PharmacyAutomaticPaymentFragment.`delegatedProperties`
            11 -> ShippingInformationFragment.`delegatedProperties`
            12 -> MainActivity.Companion.DEFAULT_INT
            13 -> {}
            14 -> SDMDropdownLayout.DEFAULT_VALUE
            15 -> SDMEditTextLayout.DEFAULT_INDEX
            16 -> DrxAccountLockedFragment.bindingProperties
            17 -> CartFragment.`delegatedProperties`
            18 -> CartFragment.`delegatedProperties`
            19 -> PromoCodeFragment.bindingProperties
            20 -> {}
            21 -> DashboardFragment.`bindingProperties`
            22 -> FamilyMemberAddAccountStepOneFragment.`propertyDelegates`
            23 -> ManageFamilyMembersFragment.`delegatedProperties`
            24 -> MyPrescriptionsFragment.`bindingProperties`
            25 -> MyPrescriptionsStoreDetailsFragment.`delegatedProperties`
            26 -> PharmacyAutoPaymentConfirmationFragment.`delegatedProperties`
            27 -> PharmacyAutoPaymentStepThreeFragment.delegatedProperties
            28 -> PharmacyFragment.`bindingProperties`
            else -> PharmacyRequestRefillPickUpFragment.INITIAL_INDEX2
        }
        // The handler runs after the read for every index, and its result is dropped.
        handler.invoke(value)
    }

    /**
     * Only indexes 19 to 21 touch a class here, and they are not the classes those indexes touch
     * in accept. Every other index goes straight to the handler, since there is no else branch.
     */
    override fun apply(value: Any): Any {
        // Reading these static fields only makes sure the owning class is initialised.
        when (index) {
            19 -> AddPaymentStepOneFragment.delegatedProperties
            20 -> FindInStoreFragment.delegatedProperties
            21 -> RecipientDetailsFragment.delegatedProperties
        }
        // Unlike accept, the handler's result is passed back to the caller.
        return handler.invoke(value)
    }
}
