/*
 * Loads FAQ content into a web view: while the fragment is resumed it subscribes to the view
 * model's content stream and loads each emitted URL on the main thread, and on pause it drops that
 * subscription.
 */
package com.allelin.shoppersdrugmart.account.ui

import account.MainContentFragment
import app.account.FaqsViewModel
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentAccountFaqBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment that shows the FAQ.
 */
class FAQFragment : MainContentFragment(R.layout.fragment_account_faq) {
    private val viewModel by viewModel<FaqsViewModel>()
    val binding by viewBinding(FragmentAccountFaqBinding::bind)
    private val compositeDisposable = CompositeDisposable()

    override fun onResume() {
        super.onResume()
        compositeDisposable.add(
                viewModel.content()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { url -> binding.faqWebview.loadUrl(url) }
        )
    }

    override fun onPause() {
        super.onPause()
        // clear() disposes the current subscription but keeps the container usable, so the next
        // onResume can add a new one; dispose() would make later adds be discarded.
        compositeDisposable.clear()
    }
}
