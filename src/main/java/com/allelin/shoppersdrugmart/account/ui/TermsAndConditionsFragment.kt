/*
 * Shows a web view whose URL comes from the language view model's locale stream, subscribing on
 * each resume and clearing on pause. The subscription is made before languageChanged is signalled,
 * so a URL produced in response reaches it.
 */
package com.allelin.shoppersdrugmart.account.ui

import account.MainContentFragment
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentAccountTermsAndConditionsBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.account.LanguageSelectionViewModel

class TermsAndConditionsFragment : MainContentFragment(R.layout.fragment_account_terms_and_conditions) {
    val binding by viewBinding(FragmentAccountTermsAndConditionsBinding::bind)
    private val viewModel: LanguageSelectionViewModel by viewModel()
    private val compositeDisposable = CompositeDisposable()

    override fun onDestroyView() {
        binding.termsAndConditionsWebview.destroy()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // Every emitted value is loaded as a URL, switched to the main thread because a WebView
        // must be used from the UI thread.
        compositeDisposable += viewModel.localeStream.value.localeNames
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { url -> binding.termsAndConditionsWebview.loadUrl(url) }
        viewModel.languageState.value.languageChanged.accept(Unit)
    }

    override fun onPause() {
        super.onPause()
        // clear disposes the resume subscriptions but leaves the container reusable, so the next
        // onResume can add to it again.
        compositeDisposable.clear()
    }
}
