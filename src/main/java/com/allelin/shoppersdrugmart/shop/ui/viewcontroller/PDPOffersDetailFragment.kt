/*
 * Shows the offers for a product passed in through navigation arguments: while the screen is
 * started, it subscribes a binder and an analytics tracker to the view model's offer streams on
 * the main thread, then hands the item to the view model, and drops both subscriptions on stop.
 */
package com.allelin.shoppersdrugmart.shop.ui.viewcontroller

import account.MainContentFragment
import androidx.navigation.fragment.navArgs
import app.productlist.PdpOfferLabelsViewModel
import app.ui.callbacks.PdpOffersAnalyticsTracker
import app.ui.callbacks.PdpOffersDetailBinder
import app.ui.callbacks.PDPOffersDetailFragmentArgs
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentPdpOffersDetailBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import org.koin.androidx.viewmodel.ext.android.viewModel

class PDPOffersDetailFragment : MainContentFragment(R.layout.fragment_pdp_offers_detail) {

    val binding by viewBinding(FragmentPdpOffersDetailBinding::bind)

    private val compositeDisposable = CompositeDisposable()
    private val viewModel by viewModel<PdpOfferLabelsViewModel>()
    private val navArgs: PDPOffersDetailFragmentArgs by navArgs()

    override fun onStart() {
        super.onStart()
        viewModel.streams.offers.observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe(PdpOffersDetailBinder(this)).addTo(compositeDisposable)
        viewModel.streams.offerLabels.observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe(PdpOffersAnalyticsTracker(this)).addTo(compositeDisposable)
        // Set only after both subscriptions are attached, so the subscribers are in place before
        // the view model receives the item; this repeats on every start.
        viewModel.itemHolder.itemData.set(navArgs.pdpOffersItem)
    }

    override fun onStop() {
        super.onStop()
        // clear() rather than dispose() keeps the container usable, so the next onStart can add
        // fresh subscriptions.
        compositeDisposable.clear()
    }
}
