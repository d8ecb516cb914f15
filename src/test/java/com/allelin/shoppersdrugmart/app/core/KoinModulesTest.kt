package com.allelin.shoppersdrugmart.app.core

import account.menu.AccessLevel
import app.account.MobileNumberViewModel
import account.accountModule
import analytics.analyticsModule
import android.app.Application
import androidx.core.app.NotificationCompat
import androidx.lifecycle.SavedStateHandle
import app.account.AddressFormViewModel
import app.account.OrderHistoryListViewModel
import app.account.SecurityQuestionViewModel
import app.pharmacy.refill.PharmacyStoreViewModel
import app.pharmacy.refill.PrescriptionRefillViewModel
import app.pharmacy.refill.VerificationQuestionsViewModel
import app.pharmacy.refill.RefillConfirmationViewModel
import app.productlist.ChallengeViewModel
import app.productlist.DepartmentViewModel
import app.productlist.FacetsViewModel
import app.productlist.FlagReviewViewModel
import app.productlist.ProductStockViewModel
import app.signin.CredentialViewModel
import com.allelin.shoppersdrugmart.AppUnderTest
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import com.allelin.shoppersdrugmart.pharmacy.repository.model.PrescriptionLookupInfo
import com.allelin.shoppersdrugmart.pharmacy.repository.model.VerifyCustomer
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RefillStepThreeData
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillSteps
import com.allelin.shoppersdrugmart.shop.model.app.OrderHistoryListPageInputData
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The Koin check: every definition of the modules that the Application class loads resolves, with
 * the parameters that its callers hand in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KoinModulesTest {

    /** The shipping address that adding a card starts from. */
    private val billingAddress = com.allelin.shoppersdrugmart.shop.model.app.BeautyShippingAddress(
        "a1", "Alex", "Martin", "1 King St W", null, null, "M5H 1A1",
        com.allelin.shoppersdrugmart.shop.model.app.BeautyShippingAddressCountry("CA", "Canada"), "Toronto",
        com.allelin.shoppersdrugmart.account.model.Region("CA", "ON", "CA-ON", "Ontario"))

    /** What the screens pass to the definitions that take parameters. */
    private val callerParameters = mapOf(
        ChallengeViewModel::class to parametersOf("https://acs.example/challenge", "creq"),
        NotificationCompat.Builder::class to parametersOf("default", 1),
        FacetsViewModel::class to parametersOf(emptyList<Any>()),
        OrderHistoryListViewModel::class to parametersOf(OrderHistoryListPageInputData(0)),
        app.account.CancelOrderViewModel::class to parametersOf("40001", "order-guid-40001"),
        SecurityQuestionViewModel::class to parametersOf("FIRST_PET"),
        // The text-message number's account: the screen's argument, or the main account.
        MobileNumberViewModel::class to parametersOf(DRxAccountType.MainAccount),
        app.pharmacy.refill.PharmacyAccountViewModel::class to parametersOf(DRxAccountType.MainAccount),
        app.account.NotificationSettingsViewModel::class to parametersOf(DRxAccountType.MainAccount),
        app.account.PharmacyAccountViewModel::class to parametersOf(DRxAccountType.MainAccount),
        app.pharmacy.refill.PrescriptionHistoryViewModel::class to parametersOf(DRxAccountType.MainAccount),
        app.pharmacy.refill.PrescriptionFilterViewModel::class to parametersOf(DRxAccountType.MainAccount),
        app.pharmacy.refill.PrescriptionDetailViewModel::class to parametersOf("RX-9001"),
        app.pharmacy.refill.FamilyMemberViewModel::class to parametersOf(""),
        app.functions.AccountLockedViewModel::class to parametersOf(com.allelin.shoppersdrugmart.pharmacy.ui.model.DRxAccountLockedType.AccountLocked),
        // The credential screen's arguments, which Koin hands in as its saved state.
        CredentialViewModel::class to parametersOf(SavedStateHandle(mapOf("Level" to AccessLevel.DRX))),
        // The biometric prompt after sign-in: the sign-in's long-lived token.
        app.functions.SignInViewModel::class to parametersOf("rt-1"),
        // A new address: the shipping address screen passes none.
        AddressFormViewModel::class to parametersOf(null),
        PrescriptionRefillViewModel::class to parametersOf(RefillStepThreeData(emptyList(),
            RequestRefillSteps.PharmacyStore("store-1", true, "1", "Main Street", "1 Main Street", 24), DRxAccountType.MainAccount)),
        RefillConfirmationViewModel::class to parametersOf(RequestRefillSteps.PharmacyStore("store-1", true, "1", "Main Street", "1 Main Street", 24)),
        app.pharmacy.refill.RefillViewModel::class to parametersOf(RequestRefillSteps.PharmacyStore("store-1", true, "1", "Main Street", "1 Main Street", 24)),
        // Refill step two: the store chosen in step one, and no prescription to start from.
        app.pharmacy.refill.RequestRefillStepTwoViewModel::class to parametersOf(
            RequestRefillSteps.PharmacyStore("store-1", true, "1", "Main Street", "1 Main Street", 24), app.di5.Option.None),
        VerificationQuestionsViewModel::class to parametersOf(VerifyCustomer("PERMITTED", "PT-1", emptyList()), PrescriptionLookupInfo(1012, "4410001")),
        // The cash-patient page's store.
        PharmacyStoreViewModel::class to parametersOf(1012),
        // A prescription store's details: the store, more than one, and the patient registered there.
        app.pharmacy.refill.StoreDetailsViewModel::class to parametersOf(com.allelin.shoppersdrugmart.pharmacy.ui.model.StoreDetailsInputData("1012", true, "PT-5001")),
        // A shop department's id and name.
        DepartmentViewModel::class to parametersOf("makeup", "Makeup"),
        // A department's subcategories screen: the department.
        app.productlist.SubCategoryViewModel::class to parametersOf(app.beauty.BeautySubCategory("makeup", "makeup", "makeup")),
        // The reported review's id.
        FlagReviewViewModel::class to parametersOf("1001"),
        // The product whose stock at the chosen store is shown.
        ProductStockViewModel::class to parametersOf("P1001"),
        viewmodel.FindInStoreViewModel::class to parametersOf("P1001"),
        // A product list's input data.
        viewmodel.ProductListViewModel::class to parametersOf(
            com.allelin.shoppersdrugmart.shop.model.app.ProductListPageInputData(name = "Lips", code = "lips")),
        // Adding a card: the shipping address that prefills the billing address.
        app.productlist.AddressViewModel::class to parametersOf(billingAddress),
        // Adding a card, the card step: the billing address of step one.
        app.productlist.HppPaymentViewModel::class to parametersOf(billingAddress),
        // A gift card's recipient details: the cart entry's product and card.
        app.productlist.GiftCardViewModel::class to parametersOf(
            com.allelin.shoppersdrugmart.cart.model.Product(0, "Gift", "GC1", "GC1", emptyList(), false, "Gift card", null, null, null, null, null, null, null),
            com.allelin.shoppersdrugmart.cart.model.GiftCardDetails(25, "gc-1", false, "", "", "", "", "", "")),
        // Automatic payments' card step: the billing address of step one.
        app.pharmacy.refill.DrxBillingViewModel::class to parametersOf(com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxBillingInfo(
            "Alex", "Martin", "120 Portland St", "Unit 4", "M5V 2N4", "Toronto",
            com.allelin.shoppersdrugmart.account.model.Region("CA", "ON", "CA-ON", "Ontario"))),
        // The product page's arguments.
        app.productlist.BeautyProductDetailViewModel::class to parametersOf(app.ui.callbacks.BeautyPdpFragmentArgs("P1001", false, null, false, "other")),
        // The try-on screen: live mode, the product's shades, its name and view data.
        app.productlist.BeautyTryOnViewModel::class to parametersOf(true, emptyList<Any>(), "Velvet Matte Lipstick",
            com.allelin.shoppersdrugmart.shop.model.view.LiveTryOnViewData("Velvet Matte Lipstick", emptyList(), null, null, null, null))
    )

    @After
    fun tearDown() {
        stopKoin()
    }

    @OptIn(KoinInternalApi::class)
    @Test
    fun everyDefinitionResolves() {
        // Firebase's init provider starts the default app before the Application class runs.
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        val koin = AppUnderTest.startKoin()
        AppUnderTest.configureSdui(koin)
        val failures = koin.instanceRegistry.instances.values.map { it.beanDefinition }.distinct().mapNotNull { definition ->
            val parameters = callerParameters[definition.primaryType]
            try {
                koin.get<Any>(definition.primaryType, definition.qualifier, parameters?.let { { it } })
                null
            } catch (e: Exception) {
                "$definition: $e"
            }
        }
        assertEquals(emptyList<String>(), failures)
    }
}
