package app.pharmacy.refill

import account.accountModule
import analytics.analyticsModule
import android.app.Application
import api.Environments
import app.network.ApiResponse
import app.pharmacy.PharmacyApi
import app.pharmacy.UserRepository
import app.ui2.UiHelper
import cart.cartModule
import checkout.checkoutModule
import com.allelin.shoppersdrugmart.common.db.SdmDatabase
import com.allelin.shoppersdrugmart.pharmacy.repository.model.PrescriptionLookupInfo
import com.allelin.shoppersdrugmart.pharmacy.repository.model.VerifyCustomer
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.VerifyCustomerBaseResponse
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.VerifyDRxUserRequest
import com.google.firebase.FirebaseApp
import com.squareup.moshi.Moshi
import core.coreModule
import java.util.concurrent.TimeUnit
import marketing.marketingCloudModule
import marketing.marketingModule
import network.networkModule
import offers.offersModule
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pharmacy.autopay.CustomerVerificationItem
import pharmacy.pharmacyModule
import products.productsModule
import search.searchModule
import standin.StandInServer
import storage.storageModule
import stores.storesModule
import wallet.walletDataModule
import wallet.walletModule

/**
 * Linking the pharmacy profile, step three: the verification questions for the prescription looked
 * up, answered and sent to the pharmacy through the app's view model, as Koin builds it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrescriptionVerificationTest {

    private lateinit var server: StandInServer
    private lateinit var koin: Koin
    private val lookup = PrescriptionLookupInfo(1012, "4410001")

    @Before
    fun start() {
        server = StandInServer.start()
        // Firebase's init provider starts the default app before the Application class runs.
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(
                marketingModule, networkModule, storageModule, analyticsModule, accountModule, pharmacyModule,
                cartModule, offersModule, storesModule, productsModule, searchModule, checkoutModule, walletModule,
                walletDataModule, marketingCloudModule, coreModule
            )
        }.koin
    }

    @After
    fun tearDown() {
        stopKoin()
        server.close()
    }

    /** Alex signed in to the pharmacy, with the questions for the prescription looked up. */
    private fun viewModel(): PrescriptionVerificationViewModel2 {
        val form = FormBody.Builder().add("grant_type", "password")
            .add("username", "alex.martin@example.com").add("password", "Sunrise-2024").build()
        val json = OkHttpClient().newCall(Request.Builder().url(Environments.current().baseUrl() + "oauth2/v1/token").post(form).build())
            .execute().body!!.string()
        val token = Moshi.Builder().build().adapter(Map::class.java).fromJson(json)!!["access_token"]
        koin.get<SdmDatabase>().openHelper.writableDatabase.execSQL("INSERT INTO ElevatedSession (accessToken) VALUES (?)", arrayOf(token))
        val user = koin.get<UserRepository>().getUser().blockingFirst().getOrThrow()
        val response = koin.get<PharmacyApi>().verifyCustomerBase(VerifyDRxUserRequest(lookup.storeId, lookup.prescriptionNumber, customerId = user.id), "Bearer $token", "", "2.0").blockingGet()
        @Suppress("UNCHECKED_CAST")
        val verifyCustomer: VerifyCustomer = (response as ApiResponse.Success<VerifyCustomerBaseResponse>).data.toAppModel()
        return koin.get { parametersOf(verifyCustomer, lookup) }
    }

    private fun PrescriptionVerificationViewModel2.answer(phone: String) {
        val question = verifyCustomer.questions.single()
        subjects.optionClicked.accept(pharmacy.autopay.StepThreeOption(question.questionCode, UiHelper.formatCanadianPhone(phone), true))
        subjects.verifyMyIdentityClicked.accept(Unit)
    }

    @Test
    fun theRightAnswerVerifiesTheProfile() {
        val viewModel = viewModel()
        val questions = viewModel.streams.questionsState.test()
        val verified = viewModel.streams.verifyEnabled.test()

        val shown = questions.values().last()
        assertTrue(shown.first() is CustomerVerificationItem.Title)
        val question = shown[1] as CustomerVerificationItem.VerifyCustomer
        assertTrue(question.questionText.startsWith("1."))
        assertEquals(CustomerVerificationItem.VerifyIdentity(isEnable = false), shown.last())

        viewModel.answer("4165550101")

        assertEquals(CustomerVerificationItem.VerifyIdentity(isEnable = true), questions.values().last().last())
        verified.awaitCount(1, {}, TimeUnit.SECONDS.toMillis(10))
        assertEquals(listOf(Unit), verified.values())
    }

    @Test
    fun wrongAnswersMayBeRetriedTwiceThenTheCustomerMustCall() {
        val viewModel = viewModel()
        val retry = viewModel.streams.cashLearnMoreClicks.test()
        val callPharmacy = viewModel.streams.verifyClicks.test()
        val verified = viewModel.streams.verifyEnabled.test()

        viewModel.answer("6135550210")
        retry.awaitCount(1, {}, 10_000)
        viewModel.answer("6045550305")
        retry.awaitCount(2, {}, 10_000)
        viewModel.answer("4165550112")
        callPharmacy.awaitCount(1, {}, 10_000)

        assertEquals(2, retry.valueCount())
        assertEquals(1, callPharmacy.valueCount())
        verified.assertNoValues()
    }
}
