package app.functions

import android.app.Application
import androidx.room.Room
import api.Environments
import app.auth.SessionHolder
import app.di5.BiometricViewModelFactory
import com.allelin.shoppersdrugmart.AppUnderTest
import com.allelin.shoppersdrugmart.app.repo.AppRepository
import com.allelin.shoppersdrugmart.common.db.SdmDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit

/**
 * The biometric prompt's errors: a lockout (codes 7 and 9) turns biometric sign-in off and forgets
 * the kept session; a cancel leaves both as they were.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BiometricLockoutTest {

    private lateinit var koin: Koin

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun start(): BiometricViewModel {
        val context = RuntimeEnvironment.getApplication()
        val database = Room.inMemoryDatabaseBuilder(context, SdmDatabase::class.java).allowMainThreadQueries().build()
        val retrofit = Retrofit.Builder().baseUrl(Environments.current().baseUrl()).build()
        koin = AppUnderTest.startSessionKoin(database, retrofit, module {
            single { SessionHolder(get()) }
            factory<BiometricViewModel>(definition = BiometricViewModelFactory)
        })
        return koin.get()
    }

    @Test
    fun aLockoutEndsBiometricSignInAndACancelDoesNot() {
        val viewModel = start()
        val repository = koin.get<AppRepository>()
        repository.setBiometricsEnabled(true)
        repository.cartApi.preferences.edit().putString(AppRepository.ELEVATED_REFRESH_TOKEN, "kept").commit()
        val handled = viewModel.outputs.value.errorCodeEvents.test()

        viewModel.state.value.errorCodes.accept(10)
        assertTrue(repository.isBiometricsEnabled())
        assertEquals("kept", repository.currentSession)

        viewModel.state.value.errorCodes.accept(7)
        assertFalse(repository.isBiometricsEnabled())
        assertNull(repository.currentSession)
        handled.assertValueCount(2)
    }
}
