/*
 * Shows loyalty point tiers in a list and ties them to a view model while the fragment is started.
 * onViewCreated attaches the adapter and a vertical layout. onStart links the adapter's tier
 * selection to the view model's selected tier. It also subscribes the tiers, showTiers and
 * hideTiers streams, each working on the io scheduler and delivered on the main thread, to
 * callback objects built with this fragment. onStop clears all of these subscriptions, so each
 * onStart builds them again.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.allelin.shoppersdrugmart.shop.ui.viewcontroller

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import account.MainContentFragment
import app.actions.RedeemLoyaltyPointsTracking
import app.mapping.RxExtensions
import app.productlist.ProductTierViewModel
import app.shop.adapters.PharmacyStateFlow
import app.ui.callbacks.PcoRedeemTiersErrorDialog
import app.ui.callbacks.RedeemPcoPointsRefreshHandler
import app.ui.callbacks.RedeemPointsListSubmitter
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.repo.AuthenticatedRepo
import com.allelin.shoppersdrugmart.databinding.FragmentRedeemPcoTiersBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.resolveViewModel
import app.mapping.bindDriver

internal class RedeemPCOPointsFragment : MainContentFragment(R.layout.fragment_redeem_pco_tiers) {

    private val binding by viewBinding(FragmentRedeemPcoTiersBinding::bind)
    /**
     * Shared by onStart and refresh. clear() in onStop disposes its contents but leaves the
     * container open, so the next onStart can add to it again.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    val adapter: PharmacyStateFlow = PharmacyStateFlow()
    private val cartRepository: AuthenticatedRepo by inject()

    // View model resolved lazily from the fragment's dependency scope
    val viewModel: Lazy<ProductTierViewModel> =
        lazy(LazyThreadSafetyMode.NONE) {
            // LazyThreadSafetyMode.NONE skips locking, so the first read should happen on one
            // thread; onStart reads it on the main thread.
            resolveViewModel(
                ProductTierViewModel::class,
                viewModelStore,
                extras = defaultViewModelCreationExtras,
                scope = this.getKoinScope(),
                parameters = null
            ) as ProductTierViewModel

        }

    override fun onStart() {
        super.onStart()
        // The binding's disposable sits in the same container, so the selection link ends at
        // onStop along with the stream subscriptions.
        compositeDisposable.add(
            RxExtensions.bindDriver(
                adapter.tierSelection.observable,
                viewModel.value.tierHolder.value.tierSelected
            )
        )
        with(viewModel.value.observables.value) {
            compositeDisposable.add(
                tiers.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(RedeemPointsListSubmitter(this@RedeemPCOPointsFragment))
            )
            compositeDisposable.add(
                showTiers.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(RedeemPcoPointsRefreshHandler(this@RedeemPCOPointsFragment))
            )
            with(hideTiers.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())) {
                compositeDisposable.add(
                    subscribe(PcoRedeemTiersErrorDialog(this@RedeemPCOPointsFragment))
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is a field created once per fragment instance, so a recreated view gets the
        // same adapter object.
        binding.pcoTiersRv.adapter = this.adapter
        with(binding) {
            pcoTiersRv
        }.layoutManager = LinearLayoutManager(context)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to the screen is tracked again each time.
        analytics.track(RedeemLoyaltyPointsTracking.INSTANCE)
    }

    /** Loads the cart again after a redeem or a removal, so the tiers show the cart's applied one. */
    fun refresh() {
        // Held in the fragment's container, so an onStop before the fetch completes disposes it.
        compositeDisposable.add(cartRepository.fetchCart().subscribe())
    }

    override fun onStop() {
        super.onStop()
        compositeDisposable.clear()
    }

}
