package app.offers

import android.app.Application
import app.account.session.PointsRepository
import app.listitems.ExpandableItem
import app.listitems.OffersListItem
import app.listitems.PcoOfferItem
import com.allelin.shoppersdrugmart.AppUnderTest
import com.allelin.shoppersdrugmart.StandInKoinTest
import offers.offersModule
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pco.offers.utils.Logger

/**
 * The offers list of a signed-in member through OffersViewModel as offersModule builds it: the
 * offers of the supported stores, the expand row, and the member's other offers while expanded.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OffersViewModelTest : StandInKoinTest(mainOnTrampoline = true) {

    @Before
    fun start() {
        Logger.init(RuntimeEnvironment.getApplication().applicationInfo)
    }

    private fun signIn() {
        AppUnderTest.signIn(koin)
        // The member lookup publishes the PC Optimum member that the offers are fetched for.
        koin.get<PointsRepository>().fetchMemberPoints("610000000011").blockingGet()
    }

    private fun ids(items: List<OffersListItem>): List<String> =
        items.map { if (it is PcoOfferItem) it.pcoOffer.id else "expand:" + (it as ExpandableItem).isExpanded }

    @Test
    fun storeOffersThenTheExpandRowThenTheOtherOffersUntilCollapsed() {
        signIn()
        val viewModel = koin.get<OffersViewModel>()
        val items = viewModel.outputs.value.items.map { it.getOrThrow() }.test()

        items.awaitCount(1, {}, 30_000)
        // The Vitamin D3 offer counts only at other stores.
        assertEquals(listOf("OF-301", "OF-302", "OF-304", "OF-305", "OF-306", "expand:true", "OF-303"), ids(items.values()[0]))

        viewModel.inputs.value.otherOffersClicked.accept(false)
        items.awaitCount(2, {}, 30_000)
        assertEquals(listOf("OF-301", "OF-302", "OF-304", "OF-305", "OF-306", "expand:false"), ids(items.values()[1]))
    }
}
