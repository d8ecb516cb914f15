/*
 * Hosts the front shop page, where a Koin-provided ShopHomeViewModel supplies LiveData and Rx
 * outputs wired to small handler objects, and its inputs receive search clicks, alert dismissals
 * and the screen analytics request. onViewCreated formats the header and makes the search field a
 * click target. onResume registers every observer and subscription, and onPause disposes the Rx
 * ones, so those subscriptions live only while the fragment is resumed.
 */
package com.allelin.shoppersdrugmart.shop.ui.viewcontroller

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.allelin.sdui.sdk.uicomponent.core.PageContext
import com.allelin.sdui.sdk.uicomponent.core.pageContext
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.stringreplacement.CustomTypefaceSpan
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentFrontshopBinding
import app.ui.callbacks.FrontShopAnalyticsHandler
import app.ui.callbacks.FrontShopComponentsUpdater
import app.ui.callbacks.FrontShopComposeVisibilityHandler
import app.ui.callbacks.FrontShopContentCallback
import app.ui.callbacks.FrontShopEventCallback
import app.ui.callbacks.FrontShopNavigationLambda
import app.ui.callbacks.NavigateToBeautySearchHandler
import app.ui.callbacks.ShippingSubtitleUpdater
import app.mapping.bindDriver
import app.listhandler.SduiFragment
import app.productlist.ShopHomeViewModel
import app.functions.LifecycleViewModel
import app.context.Style
import app.context.SpanAttributes
import androidx.collection.e_2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * [FrontShopFragment] is for the Front Shop page.
 */
class FrontShopFragment : SduiFragment(R.layout.fragment_frontshop) {
    val binding: FragmentFrontshopBinding by viewBinding(FragmentFrontshopBinding::bind)

    private val homeViewModel: ShopHomeViewModel by viewModel {
        // The deeplink analytics argument is optional; with no arguments or no such key the view
        // model receives null.
        parametersOf(arguments?.getParcelable<Parcelable>("deeplinkAnalyticsData"))
    }

    override val viewModel: LifecycleViewModel
        get() = homeViewModel

    private val disposables = CompositeDisposable()

    /**
     * Built on first access, which also creates the view model, and tied to that view model's
     * message queue.
     */
    override val pageContext: PageContext by lazy {
        pageContext(homeViewModel.messageQueue)
    }

    override fun listenComponentEvent(repositoryData: Map<String, Any?>, componentType: String?, componentId: String?) {
        // Only the alert component's event is handled, as a close click; any other component id,
        // or null, is ignored.
        when (componentId) {
            "alertComponent" -> {
                homeViewModel.inputs.onSduiAlertCloseClick()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val outputs = homeViewModel.outputs

        // onResume runs on every return to the foreground and each pass creates new handler
        // instances, so earlier observers for this owner are removed first to avoid duplicate
        // callbacks.
        outputs.sduiNavigationData.removeObservers(this)
        outputs.sduiNavigationData.observe(this, FrontShopComposeVisibilityHandler(outputs, this)::invoke)
        outputs.sduiAdBannerData.removeObservers(this)
        outputs.sduiAdBannerData.observe(this, FrontShopContentCallback(this)::invoke)
        outputs.sduiAlertData.removeObservers(this)
        outputs.sduiAlertData.observe(this, FrontShopComponentsUpdater(this)::invoke)
        outputs.navigateToSearch
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(NavigateToBeautySearchHandler(this)::invoke)
            .also(disposables::add)
        outputs.screenAnalytics
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(FrontShopAnalyticsHandler(this)::invoke)
            .also(disposables::add)
        outputs.contentfulAnalytics
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(FrontShopEventCallback(this)::invoke)
            .also(disposables::add)
        outputs.showShopDown
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(FrontShopNavigationLambda(this)::invoke)
            .also(disposables::add)
        outputs.cdpEligible
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ShippingSubtitleUpdater(this)::invoke)
            .also(disposables::add)
        // Search field clicks feed the selectSearch input; the subscription joins the same
        // container, so onPause tears it down too.
        disposables.add(binding.searchTextField.wrappedClicks.bindDriver(homeViewModel.inputs.selectSearch))
        // Sent after the screenAnalytics subscription above exists, so any analytics it triggers
        // has a receiver.
        homeViewModel.inputs.getScreenAnalytics.accept(Unit)
    }

    override fun onPause() {
        super.onPause()
        // clear() disposes every Rx subscription but keeps the container usable, so the next
        // onResume can add fresh ones; LiveData observers stay and are replaced on resume.
        disposables.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.headerTitleTv.apply {
            text = e_2.m(
                text,
                Style(
                    requireContext().getString(R.string.key_bold),
                    SpanAttributes(customStyling = listOf(CustomTypefaceSpan.BoldSpanFactory.createBold()))
                )
            )
        }
        binding.searchTextField.apply {
            // Not focusable, so a tap is delivered as a click rather than focusing the input;
            // those clicks drive search through wrappedClicks.
            isFocusable = false
            isClickable = true
        }
    }
}
