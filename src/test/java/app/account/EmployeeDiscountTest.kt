package app.account

import android.app.Application
import com.allelin.shoppersdrugmart.AppUnderTest
import com.allelin.shoppersdrugmart.SeedUser
import com.allelin.shoppersdrugmart.StandInKoinTest
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The employee discount: its status read from the user profile, and turning it on and off, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EmployeeDiscountTest : StandInKoinTest(mainOnTrampoline = true) {

    private fun signIn() {
        AppUnderTest.signIn(koin, SeedUser.JORDAN)
    }

    @Test
    fun aColleagueTurnsTheDiscountOnAndOff() {
        signIn()
        val discount = koin.get<EmployeeDiscountViewModel>()

        assertFalse(discount.cdpStatus.blockingFirst())
        assertTrue(discount.cdpEnabledStatus.blockingFirst())
        assertTrue(discount.cdpStatus.blockingFirst())
        assertTrue(discount.cdpDisabledStatus.blockingFirst())
        assertFalse(discount.cdpStatus.blockingFirst())
    }
}
