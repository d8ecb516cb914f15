/*
 * Sets up a web page screen: the action bar title comes from the navigation arguments, and the
 * WebView is configured to run JavaScript, use DOM storage and skip the cache. Five view-model
 * output streams are subscribed. Navigation, string and integer events go to WebClientSetter,
 * UrlLoader and TitleLoader, and the two refresh streams are subscribed with no handler. Every
 * subscription is collected in one CompositeDisposable, which is cleared when the view is
 * destroyed. The navigation data is sent to the view model only after all subscriptions exist.
 */
package com.allelin.shoppersdrugmart.app.ui.webview

import account.MainContentFragment
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.navArgs
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentWebViewBinding
import app.functions.RegistrationViewModel
import app.webview.TitleLoader
import app.webview.UrlLoader
import app.webview.WebClientSetter
import app.webview.WebViewFragmentArgs
import io.reactivex.disposables.CompositeDisposable
import org.koin.androidx.viewmodel.ext.android.viewModel

class WebViewFragment :
    MainContentFragment(R.layout.fragment_web_view) {
    val binding by viewBinding(FragmentWebViewBinding::bind)
    private val navArgs: WebViewFragmentArgs by navArgs()

    val viewModel: RegistrationViewModel by viewModel()
    private val compositeDisposable = CompositeDisposable()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )
        (activity as? AppCompatActivity)?.supportActionBar?.setTitle(
            if (navArgs.navData.title > 0) {
                getString(navArgs.navData.title)
            } else {
                ""
            }
        )
        with(binding.webView.settings) {
            javaScriptEnabled = true
            domStorageEnabled = true
            // LOAD_NO_CACHE makes each load come from the network and not from the WebView cache.
            cacheMode = WebSettings.LOAD_NO_CACHE
        }

        val navEvents = viewModel.output.navEvents
        val webClientSetter = WebClientSetter(this)
        val actionSubscription = navEvents.subscribe { navEvent ->
            webClientSetter.invoke(navEvent)
        }
        compositeDisposable.add(actionSubscription)

        val stringEvents = viewModel.output.stringEvents
        val urlLoader = UrlLoader(this)
        val urlSubscription = stringEvents.subscribe { url ->
            urlLoader.invoke(url)
        }
        compositeDisposable.add(urlSubscription)

        val integerEvents = viewModel.output.integerEvents
        val titleLoader = TitleLoader(this)
        val titleSubscription = integerEvents.subscribe { pageTitle ->
            titleLoader.invoke(pageTitle)
        }
        compositeDisposable.add(titleSubscription)

        // Subscribing with no consumer only keeps these streams active while the view exists;
        // their values are not used here.
        val refreshCompletedSubscription = viewModel.output.refreshCompletedObservable.subscribe()
        compositeDisposable.add(refreshCompletedSubscription)

        val refreshPCOCardSubscription = viewModel.output.refreshPCOCard.subscribe()
        compositeDisposable.add(refreshPCOCardSubscription)

        // Pass the nav data to the view model
        viewModel.state.webViewDataSignal.accept(navArgs.navData)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear() disposes the current subscriptions but leaves the container usable, because the
        // next onViewCreated adds to this same instance.
        compositeDisposable.clear()
    }
}
