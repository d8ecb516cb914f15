package app.productlist

import android.app.Application
import app.productlist.model.PcoListItem
import checkout.checkoutModule
import com.allelin.shoppersdrugmart.AppUnderTest
import com.allelin.shoppersdrugmart.SeedUser
import com.allelin.shoppersdrugmart.StandInKoinTest
import com.allelin.shoppersdrugmart.app.repo.AuthenticatedRepo
import io.reactivex.observers.BaseTestConsumer
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Redeeming PC Optimum points in the bag of a signed-in member, through the redeem-tiers view
 * model of checkoutModule: the tiers that the member's points reach, one applied, one refused, and
 * the redemption taken back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PointsRedemptionTest : StandInKoinTest(mainOnTrampoline = true) {

    private fun signIn() {
        AppUnderTest.signIn(koin, SeedUser.JORDAN)
    }

    private fun selection(tiers: List<PcoListItem>) =
        tiers.filterIsInstance<PcoListItem.PCOTierCellType>().map { it.tierId to it.isSelected }

    @Test
    fun aTierIsRedeemedARefusedOneIsNotAndTheRedemptionIsTakenBack() {
        signIn()
        val cart = koin.get<AuthenticatedRepo>()
        cart.addToCart("P1004", 1, false).blockingGet()
        cart.fetchCart().timeout(30, TimeUnit.SECONDS).blockingGet()
        val viewModel = koin.get<ProductTierViewModel>()
        val tiers = viewModel.observables.value.tiers.test()
        val applied = viewModel.observables.value.showTiers.test()
        val refused = viewModel.observables.value.hideTiers.test()
        // 12,750 points reach the $10 tier alone.
        assertEquals(listOf("NONE" to true, "10" to false), selection(tiers.values().last()))

        viewModel.tierHolder.value.tierSelected.accept("10")
        applied.awaitCount(1, BaseTestConsumer.TestWaitStrategy.SLEEP_10MS, 30_000)
        cart.fetchCart().timeout(30, TimeUnit.SECONDS).blockingGet()
        assertEquals(listOf("NONE" to false, "10" to true), selection(tiers.values().last()))

        viewModel.tierHolder.value.tierSelected.accept("20")
        refused.awaitCount(1, BaseTestConsumer.TestWaitStrategy.SLEEP_10MS, 30_000)

        viewModel.tierHolder.value.tierSelected.accept("NONE")
        applied.awaitCount(2, BaseTestConsumer.TestWaitStrategy.SLEEP_10MS, 30_000)
        cart.fetchCart().timeout(30, TimeUnit.SECONDS).blockingGet()
        assertEquals(listOf("NONE" to true, "10" to false), selection(tiers.values().last()))
    }
}
