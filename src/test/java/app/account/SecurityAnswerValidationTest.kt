package app.account

import android.app.Application
import account.accountModule
import analytics.analyticsModule
import app.account.validation.InvalidMessage
import app.account.validation.Valid
import cart.cartModule
import checkout.checkoutModule
import com.allelin.shoppersdrugmart.R
import com.google.firebase.FirebaseApp
import core.coreModule
import marketing.marketingCloudModule
import marketing.marketingModule
import network.networkModule
import offers.offersModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pharmacy.pharmacyModule
import products.productsModule
import search.searchModule
import storage.storageModule
import stores.storesModule
import wallet.walletDataModule
import wallet.walletModule

/** The security answer screen's rule: an answer is required, and checked when the user moves on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SecurityAnswerValidationTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun blankAnswerIsRefusedOnlyWhenChecked() {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        val koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(
                marketingModule, networkModule, storageModule, analyticsModule, accountModule, pharmacyModule,
                cartModule, offersModule, storesModule, productsModule, searchModule, checkoutModule, walletModule,
                walletDataModule, marketingCloudModule, coreModule
            )
        }.koin
        val viewModel = koin.get<SecurityQuestionViewModel> { parametersOf("FIRST_PET") }
        val results = viewModel.validationResult.test()
        val canSubmit = viewModel.answerNotEmpty.test()

        viewModel.validationTrigger.onNext(Unit)
        viewModel.securityAnswerSubject.onNext("  ")
        viewModel.validationTrigger.onNext(Unit)
        viewModel.securityAnswerSubject.onNext("Biscuit")
        viewModel.validationTrigger.onNext(Unit)

        val required = RuntimeEnvironment.getApplication().getString(R.string.pharmacy_account_security_answer_validation_required)
        assertEquals(listOf(InvalidMessage(required, false), InvalidMessage(required, false), Valid), results.values())
        // Spaces count as an answer for the button, though the check refuses them.
        assertEquals(listOf(true, true), canSubmit.values())
    }
}
