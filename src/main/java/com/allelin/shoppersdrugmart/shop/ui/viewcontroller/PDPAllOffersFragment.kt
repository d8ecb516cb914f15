/*
 * Shows a list of offers passed in as navigation arguments and opens a detail page when one is
 * clicked. The RecyclerView is attached to the fragment-owned adapter when the view is created. In
 * onStart the fragment subscribes to the view model's offer list and navigation stream, then feeds
 * the argument array into the view model and binds adapter clicks to it. onStop clears every
 * subscription, so each start repeats this wiring.
 */
package com.allelin.shoppersdrugmart.shop.ui.viewcontroller

import app.ui.adapters.PdpOffersAdapter
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import account.MainContentFragment
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentPdpAllOffersBinding
import app.actions.PaymentRowActionUOne
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.mapping.bindDriver
import app.ui.callbacks.PDPAllOffersFragmentArgs
import app.ui.callbacks.PdpOffersDetailAction
import app.productlist.PdpOffersViewModel

class PDPAllOffersFragment : MainContentFragment(R.layout.fragment_pdp_all_offers) {
    private val binding by viewBinding(FragmentPdpAllOffersBinding::bind)
    private val compositeDisposable = CompositeDisposable()
    private val viewModel: PdpOffersViewModel by viewModel()
    /**
     * Created with the fragment, not the view, so the same adapter is reattached if the view is
     * recreated.
     */
    val adapter = PdpOffersAdapter()
    private val args by navArgs<PDPAllOffersFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.pdpAllOffersRecyclerView.run {
            layoutManager = LinearLayoutManager(context)
            // The label is needed because inside run, adapter alone names the RecyclerView's own
            // property.
            adapter = this@PDPAllOffersFragment.adapter
        }
    }

    override fun onStart() {
        super.onStart()
        viewModel.navigationState.run {
            compositeDisposable.apply {
                add(offers
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { adapter.submitList(it) })
                add(navigateToOffersDetailPage
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { pdpOfferItemToPLPArgs ->
                        findNavController().navigate(PdpOffersDetailAction(pdpOfferItemToPLPArgs))
                    })
            }
        }
        // Pushed after the subscriptions above exist, and again on every start, so the view model
        // receives the arguments each time the screen returns.
        viewModel.offersState.pdpOffersItems.onNext(args.pdpOffersItemList.asList())
        compositeDisposable.add(adapter.offerClicks.bindDriver(viewModel.offersState.pdpOffersClicked))
    }

    override fun onResume() {
        super.onResume()
        analytics.track(PaymentRowActionUOne.INSTANCE)
    }

    override fun onStop() {
        super.onStop()
        compositeDisposable.clear()
    }
}
