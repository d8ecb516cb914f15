package com.allelin.shoppersdrugmart.cart.ui

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.cart2.CartAdapter
import app.cart2.CartRowItem
import app.config.ConfigKey
import com.allelin.shoppersdrugmart.AppStartRunner
import com.allelin.shoppersdrugmart.AppUnderTest
import com.allelin.shoppersdrugmart.AppUnderTest.awaitValue
import com.allelin.shoppersdrugmart.AppUnderTest.row
import com.allelin.shoppersdrugmart.AppUnderTest.shownTab
import com.allelin.shoppersdrugmart.AppUnderTest.waitFor
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.StandInAppTest
import com.allelin.shoppersdrugmart.StartApp
import com.allelin.shoppersdrugmart.app.repo.AuthenticatedRepo
import com.allelin.shoppersdrugmart.app.repo.VoucherIdMapper
import com.allelin.shoppersdrugmart.cart.model.CartEntry
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The bag tab of a guest, from the app's start, against the stand-in server. */
@RunWith(AppStartRunner::class)
class CartTabTest : StandInAppTest() {

    @Before
    fun consent() = AppUnderTest.giveConsent()

    @Test
    fun theBagTabListsTheGuestsBagAndItsCheckoutAsksTheGuestToSignIn() {
        val activity = StartApp.launch() as FragmentActivity
        val repository = GlobalContext.get().get<AuthenticatedRepo>()
        awaitValue({ repository.getCurrentCartId() }) { it.isNotEmpty() }
        // The answer comes on the main looper, which runs meanwhile.
        val added = repository.addToCart("P1001", 2, false).test()
        waitFor("the product added") { added.valueCount() == 1 }

        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.tab_my_bag_navigation
        waitFor("the bag") { shownTab(activity) is CartFragment }
        val bag = shownTab(activity) as CartFragment
        waitFor("the bag's row") { bag.cartInputs.currentList.any { it is CartRowItem.EditableCartEntry } }
        assertEquals("Your bag (2)", bag.binding.contentHeader.title.text.toString())

        bag.binding.cartProceedCheckoutButton.performClick()
        waitFor("the sign-in prompt") { shownTab(activity) is CartSignInFragment }
    }

    @Test
    fun theBagRowsPlusAndMinusChangeTheQuantityOnTheServerAndRemoveTakesTheProductOut() {
        val activity = StartApp.launch() as FragmentActivity
        val repository = GlobalContext.get().get<AuthenticatedRepo>()
        awaitValue({ repository.getCurrentCartId() }) { it.isNotEmpty() }
        // The answer comes on the main looper, which runs meanwhile.
        val added = repository.addToCart("P1001", 1, false).test()
        waitFor("the product added") { added.valueCount() == 1 }

        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.tab_my_bag_navigation
        waitFor("the bag") { shownTab(activity) is CartFragment }
        val bag = shownTab(activity) as CartFragment
        fun rowQuantity() = (bag.cartInputs.currentList.filterIsInstance<CartRowItem.EditableCartEntry>().singleOrNull())?.entry?.quantity
        fun tap(button: Int) = row(bag.binding.cartRecyclerView, 0).findViewById<View>(button)!!.performClick()
        fun serverQuantities(): List<Int> {
            val cart = repository.fetchCart().test()
            waitFor("the server's bag") { cart.valueCount() == 1 }
            return cart.values()[0].toNullable()!!.entries.orEmpty().map { it.quantity }
        }
        waitFor("the bag's row") { rowQuantity() == 1 }

        tap(R.id.increase_button)
        waitFor("two in the bag") { rowQuantity() == 2 }
        assertEquals(listOf(2), serverQuantities())
        tap(R.id.decrease_button)
        waitFor("one in the bag") { rowQuantity() == 1 }
        assertEquals(listOf(1), serverQuantities())
        tap(R.id.remove_button)
        waitFor("an empty bag") { bag.binding.cartItemsRecycler.visibility == View.GONE }
        assertEquals(emptyList<Int>(), serverQuantities())
    }

    /** On a 3x screen a bag row asks for the product image that is at least its 120dp (360px) wide. */
    @Test
    @Config(qualifiers = "xxhdpi")
    fun aBagRowRequestsItsImageAtItsWidthInPixels() {
        val entry = Gson().fromJson("""{"product": {"brandName": "B", "code": "P1", "name": "N", "images": [
            {"format": "size120", "imageType": "PRIMARY", "url": "http://localhost/120.png"},
            {"format": "size360", "imageType": "PRIMARY", "url": "http://localhost/360.png"}]},
            "totalPrice": {"formattedValue": "1.00", "value": 1}, "quantity": 1}""", CartEntry::class.java)
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val holder = CartAdapter().onCreateViewHolder(FrameLayout(context), 19)
        holder.bind(CartRowItem.CartEntryRow(entry, false))
        val request = holder.itemView.findViewById<View>(R.id.image)!!.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)
        assertTrue(request.toString(), request.toString().contains("model=http://localhost/360.png"))
    }

    @Test
    fun theBagsSamplesRowOpensTheFreeSamplesAndItsPromoRowThePromoCodeWithTheBagsCode() {
        val activity = StartApp.launch() as FragmentActivity
        val repository = GlobalContext.get().get<AuthenticatedRepo>()
        awaitValue({ repository.getCurrentCartId() }) { it.isNotEmpty() }
        val added = repository.addToCart("P1001", 1, false).test()
        waitFor("the product added") { added.valueCount() == 1 }
        val coded = repository.tokenProvider.getToken("").flatMap(VoucherIdMapper(repository, "WELCOME10")).test()
        waitFor("the bag's code") { coded.valueCount() == 1 }

        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.tab_my_bag_navigation
        // Taps the shown bag's row that [matches], once the bag lists it.
        fun tapRow(matches: (CartRowItem) -> Boolean) {
            val bag = awaitValue { (shownTab(activity) as? CartFragment)?.takeIf { it.isResumed } }
            row(bag.binding.cartRecyclerView, awaitValue { bag.cartInputs.currentList.indexOfFirst(matches).takeIf { it >= 0 } }).performClick()
        }
        tapRow { it is CartRowItem.IndexRangeItem }
        waitFor("the free samples") { shownTab(activity) is FreeSamplesFragment }

        activity.onBackPressedDispatcher.onBackPressed()
        tapRow { (it as? CartRowItem.LabelItem)?.label == "WELCOME10" }
        val promo = awaitValue { shownTab(activity) as? PromoCodeFragment }
        assertEquals("WELCOME10", promo.requireArguments().getString("promoCode"))
    }

    @Test
    fun loadingTheBagProfilesTheDeviceAndKeepsTheSessionIdForTheOrder() {
        val activity = StartApp.launch() as FragmentActivity
        val repository = GlobalContext.get().get<AuthenticatedRepo>()
        awaitValue({ repository.getCurrentCartId() }) { it.isNotEmpty() }

        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.tab_my_bag_navigation
        val sessionId = awaitValue { repository.cartPrefs.sharedPreferences.getString(ConfigKey.SESSION_ID, null) }
        val bag = awaitValue { (shownTab(activity) as CartFragment).cartViewModel.repository.cartState.value?.toNullable() }
        assertTrue(sessionId, sessionId.startsWith(bag.code + "-") && sessionId.length == bag.code.length + 37)
    }
}
