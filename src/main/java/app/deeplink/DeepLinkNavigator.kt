/*
 * Turns deep links posted from anywhere into navigation on the main thread. post() pushes each
 * non-null link into a relay, and the subscription created by init() throttles the links. It then
 * maps each case to a bottom-tab switch, to a NavController action chosen from the current
 * destination, or to a modal web-view activity. init() must run before post(), and the
 * subscription stays in disposables until the owner clears them. When the current destination has
 * no matching action, the link is dropped without navigating.
 */
package app.deeplink

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import app.ui.callbacks.ActionFrontShopDepartmentToNestedBeautyPlp
import app.ui.callbacks.ActionFrontShopFragmentToNestedBeautyPlp
import app.ui.callbacks.ActionFrontShopToDepartment
import app.ui.callbacks.ActionProductListFragmentSelf
import app.ui.callbacks.ActionProductListToNestedBeautyPdp
import app.contentful.ActionGlobalToProductListFragment
import app.dashboard2.ActionToBeautyPdp
import app.dashboard2.ActionToBeautyPlp
import app.dashboard2.DashboardToDepartmentAction
import app.webview.ActionResolver
import app.webview.ActionType
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.ModalActivity
import com.allelin.shoppersdrugmart.app.ui.model.Tab
import com.allelin.shoppersdrugmart.app.ui.navigation.WebViewData
import pharmacy.ui.callbacks.SecurityChallengeToDrxAccountLockedDirections
import com.allelin.shoppersdrugmart.pharmacy.ui.model.DRxAccountLockedType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import com.jakewharton.rxrelay2.PublishRelay
import java.util.concurrent.TimeUnit
import androidx.core.os.bundleOf

/**
 * linkBuilder turns Flyer and StoreLocator into web-view data, and no other case uses it.
 */
class DeepLinkNavigator(private val linkBuilder: ActionResolver) {
    val disposables = CompositeDisposable()
    /**
     * A PublishRelay hands each link only to the subscribers present when the link is accepted, so
     * links posted before init() are lost.
     */
    private val deepLinkRelay = PublishRelay.create<DeepLink>()

    companion object {
        // Launches ModalActivity at the web-view fragment with data under navData. Only when the
        // context is an Activity does it then apply a slide-from-bottom transition.
        private fun openWebView(navigator: DeepLinkNavigator, context: Context, data: WebViewData) {
            navigator.run {
                val intent = Intent(context, ModalActivity::class.java)
                intent.putExtra("start_destination_fragment_id", R.id.webViewFragment2)
                intent.putExtra("bundle_args", bundleOf("navData" to data))
                context.startActivity(intent)
                (context as? Activity)?.run {
                    // API 34 and later use overrideActivityTransition, and older releases fall
                    // back to overridePendingTransition with the same animations.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, R.anim.slide_in_bottom, R.anim.default_anim)
                    } else {
                        overridePendingTransition(R.anim.slide_in_bottom, R.anim.default_anim)
                    }
                }
            }
        }
    }

    /**
     * Each call adds another subscription, so calling it twice makes each link navigate twice.
     * throttleFirst keeps only the first link of each 500 ms window. For example, posting Empty at
     * 0 ms and Dashboard at 300 ms drops Dashboard, because Empty still opens the window.
     */
    fun init(navController: NavController, bottomNav: BottomNavigationView?) {
        (deepLinkRelay.throttleFirst(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())).subscribe { deepLink: DeepLink ->
            when (deepLink) {
                // With a null bottomNav the tab switches are skipped and only the navigate calls
                // run.
                DeepLink.Pharmacy -> bottomNav?.selectedItemId = Tab.Pharmacy.tabFragmentId
                is DeepLink.FrontShop -> {
                    bottomNav?.selectedItemId = Tab.Dashboard.tabFragmentId
                    navController.navigate(R.id.action_dashboardFragment_to_frontShopFragment, null, null)
                }
                DeepLink.Offers -> bottomNav?.selectedItemId = Tab.Offers.tabFragmentId
                DeepLink.RefillRequest -> {
                    bottomNav?.selectedItemId = Tab.Pharmacy.tabFragmentId
                    // storeId is put in the bundle explicitly as null rather than left out.
                    navController.navigate(R.id.action_pharmacyFragment_to_requestRefillStepOneFragment, Bundle().apply {
                        putString("storeId", null)
                    }, null)
                }

                DeepLink.Prescriptions -> {
                    bottomNav?.selectedItemId = Tab.Pharmacy.tabFragmentId
                    navController.navigate(R.id.action_pharmacyFragment_to_myPrescriptionsFragment, Bundle(), null)
                }
                DeepLink.SecurityChallenge -> {
                    // Opens the destination by id without selecting a tab, unlike the other
                    // pharmacy links.
                    navController.navigate(R.id.securityChallengeFragment, null, null)
                }
                DeepLink.AccountLocked -> {
                    bottomNav?.selectedItemId = Tab.Pharmacy.tabFragmentId
                    navController.navigate(SecurityChallengeToDrxAccountLockedDirections(DRxAccountLockedType.AccountLocked))
                }
                is DeepLink.ProductDetail -> {
                    // Only the dashboard and product list screens have a product-detail action, so
                    // from any other screen the link is ignored.
                    val direction = when (navController.currentDestination?.id) {
                        R.id.dashboardFragment -> ActionToBeautyPdp(deepLink.productCode, deepLink.analyticsData, false, "other")
                        R.id.plpFragment -> ActionProductListToNestedBeautyPdp(deepLink.productCode, deepLink.analyticsData, false, "other")
                        else -> null
                    }
                    // return@subscribe leaves the handler without navigating when no direction matched.
                    navController.navigate(direction ?: return@subscribe)
                }
                is DeepLink.OffersListing -> {
                    bottomNav?.selectedItemId = Tab.Offers.tabFragmentId
                    navController.navigate(R.id.action_offersFragment_to_offersListingFragment, Bundle(), null)
                }
                is DeepLink.WebView2 -> openWebView(this@DeepLinkNavigator, navController.context, WebViewData(0, deepLink.url))
                DeepLink.Dashboard -> {
                    bottomNav?.selectedItemId = Tab.Dashboard.tabFragmentId
                    navController.navigate(R.id.dashboardFragment, null, null)
                }
                is DeepLink.Empty -> {}
                is DeepLink.Department -> {
                    bottomNav?.selectedItemId = Tab.Dashboard.tabFragmentId
                    // The destination is read after the tab has been selected, so the tab still
                    // changes when no department action matches and nothing is navigated.
                    val direction = when (navController.currentDestination?.id) {
                        R.id.frontShopFragment -> ActionFrontShopToDepartment(deepLink.departmentId, deepLink.departmentName)
                        R.id.dashboardFragment -> DashboardToDepartmentAction(deepLink.departmentId, deepLink.departmentName)
                        else -> null
                    }
                    navController.navigate(direction ?: return@subscribe)
                }
                is DeepLink.Flyer -> {
                    // ActionResolver maps the action type to WebViewData, which is opened modally
                    // in the same way as a WebView2 link.
                    openWebView(this@DeepLinkNavigator, navController.context, linkBuilder.resolve(ActionType.FLYER))
                }
                is DeepLink.StoreLocator -> {
                    openWebView(this@DeepLinkNavigator, navController.context, linkBuilder.resolve(ActionType.STORE_LOCATOR))
                }
                is DeepLink.AllBrands -> {
                    val direction = when (navController.currentDestination?.id) {
                        // AllBrands is honoured only from the department screen, and the action
                        // carries no arguments.
                        R.id.frontShopDepartmentFragment -> ActionOnlyNavDirections(R.id.action_frontShopDepartmentFragment_to_allBrandsListFragment2)
                        else -> null
                    }
                    navController.navigate(direction ?: return@subscribe)
                }
                is DeepLink.LoginDashboard -> {
                    bottomNav?.selectedItemId = Tab.Dashboard.tabFragmentId
                    // The global action reaches the dashboard from any screen, with isLogin set to
                    // true in its arguments.
                    navController.navigate(R.id.action_global_to_dashboard_fragment, Bundle().apply {
                        putBoolean("isLogin", true)
                    }, null)
                }
                is DeepLink.ProductList -> {
                    // On the beauty product page, the global action object is built only to supply
                    // its arguments.
                    if (navController.currentDestination?.id == R.id.beautyPdpFragment) {
                        val productListAction = ActionGlobalToProductListFragment(deepLink.inputData, deepLink.analyticsData)
                        // Without the global action on the current destination, open the nested graph directly
                        if (navController.currentDestination?.getAction(R.id.action_global_to_productListFragment) == null) {
                            // The slide animations are set here by hand, because navigating to the
                            // nested graph id goes through no action that could supply them.
                            navController.navigate(R.id.nested_beauty_plp, productListAction.arguments, NavOptions.Builder()
                                .setEnterAnim(R.anim.enter_right_to_left)
                                .setExitAnim(R.anim.exit_right_to_left)
                                .setPopEnterAnim(R.anim.pop_enter_left_to_right)
                                .setPopExitAnim(R.anim.pop_exit_left_to_right)
                                .build())
                        } else {
                            navController.navigate(productListAction)
                        }
                    } else {
                        // Stays null except on the product list screen, where popUpTo plpFragment
                        // (not inclusive) is applied together with the self action.
                        var navOptions: NavOptions? = null
                        val direction: NavDirections = when (navController.currentDestination?.id) {
                            R.id.frontShopFragment -> ActionFrontShopFragmentToNestedBeautyPlp(deepLink.inputData, deepLink.analyticsData)
                            R.id.frontShopDepartmentFragment -> ActionFrontShopDepartmentToNestedBeautyPlp(deepLink.inputData, deepLink.analyticsData)
                            R.id.dashboardFragment -> ActionToBeautyPlp(deepLink.inputData, deepLink.analyticsData)
                            R.id.plpFragment -> {
                                navOptions = NavOptions.Builder().setPopUpTo(R.id.plpFragment, false).build()
                                ActionProductListFragmentSelf(deepLink.inputData, deepLink.analyticsData)
                            }
                            R.id.beautyPdpFragment -> ActionGlobalToProductListFragment(deepLink.inputData, deepLink.analyticsData)
                            else -> null
                        } ?: return@subscribe
                        // The action id and arguments are read from the direction, so every branch
                        // above must yield a NavDirections.
                        navController.navigate(direction.actionId, direction.arguments, navOptions)
                    }
                }
            }
        }
            .addTo(disposables)
    }

    /**
     * A null link is ignored and the call returns null. Otherwise the relay accepts the link and
     * the call returns Unit.
     */
    fun post(deepLink: DeepLink?) = deepLink?.let(deepLinkRelay::accept)
}
