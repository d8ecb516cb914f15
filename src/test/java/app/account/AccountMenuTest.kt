package app.account

import app.account.list.AccountItem
import app.account.list.AccountStep
import app.account.session.PointsRepository
import com.allelin.shoppersdrugmart.AppStartRunner
import com.allelin.shoppersdrugmart.AppUnderTest
import com.allelin.shoppersdrugmart.AppUnderTest.awaitValue
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.SeedUser
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.getKoin
import standin.StandInServer

/** The account tab's menu, through its view model as accountModule builds it, against the stand-in server. */
@RunWith(AppStartRunner::class)
class AccountMenuTest {

    private val server = StandInServer.start()
    private val koin = getKoin()

    @After
    fun stop() {
        stopKoin()
        server.close()
    }

    private fun signIn() {
        AppUnderTest.signIn(koin, SeedUser.JORDAN)
        // The member's card, as sign-in looks it up (its answer comes back on the main thread).
        val member = koin.get<PointsRepository>().fetchMemberPoints("610000000022").test()
        awaitValue { member.values().firstOrNull() }
    }

    @Test
    fun aMemberSeesTheMenuAndOpensShippingInformation() {
        signIn()
        // As the launcher activity configures the server-driven UI, whose cache the account screen clears.
        AppUnderTest.configureSdui(koin)
        val account = koin.get<AccountMenuViewModel>()
        val items = account.items.test()
        account.inputs.refresh.accept(Unit)

        // The points card comes first, then the menu's rows, the shipping information among them.
        val menu = awaitValue { items.values().lastOrNull() }
        items.assertNoErrors()
        assertTrue(menu.first() is AccountItem.CompletionStateItem)
        assertTrue(menu.any { it is AccountItem.ItemStateVariant && it.textRes == R.string.account_shipping_information })

        val shipping = account.outputs.openShippingInformation.test()
        account.inputs.itemClicked.accept(AccountStep.SHIPPING_INFORMATION)
        shipping.assertValueCount(1)
    }
}
