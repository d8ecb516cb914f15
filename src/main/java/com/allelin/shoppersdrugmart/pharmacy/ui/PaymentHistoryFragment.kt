/*
 * Lists payment transactions in a RecyclerView behind a credential check for the DRX access level.
 * On each resume it wires three streams: adapter detail clicks go to the view model's view-details
 * action, transaction items go to a list callback, and errors go to a navigation action. All three
 * subscriptions share one CompositeDisposable that is cleared on pause, so each resume starts a
 * fresh set. View setup happens in onViewCreated and is undone in onDestroyView.
 */
package com.allelin.shoppersdrugmart.pharmacy.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import account.MainContentFragment
import account.menu.AccessLevel
import app.actions.PaymentHistoryTracking.INSTANCE as PaymentHistoryEvent
import app.actions.PaymentHistoryTracking.INSTANCE as PharmacyEvent
import app.familymembers.PaymentHistoryAdapter
import app.pharmacy.refill.PaymentTransactionsViewModel
import com.allelin.shoppersdrugmart.databinding.FragmentManageFamilyMembersBinding
import app.ui.helpers.CredentialFragments
import app.mapping.bindDriver
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.koin.androidx.viewmodel.ext.android.viewModel
import pharmacy.ui.callbacks.PaymentHistoryListLambda
import pharmacy.ui.callbacks.PaymentHistoryNavigationAction

class PaymentHistoryFragment :
    MainContentFragment(R.layout.fragment_manage_family_members) {

    private val binding by viewBinding(FragmentManageFamilyMembersBinding::bind)
    private val viewModel by viewModel<PaymentTransactionsViewModel>()
    private val compositeDisposable = CompositeDisposable()

    /**
     * Created once per fragment, so its detailsClicks stream and its items survive view recreation
     * and are reattached in onViewCreated.
     */
    val adapter = PaymentHistoryAdapter()

    override fun onDestroyView() {
        // Drops the RecyclerView's reference to the longer-lived adapter before the view is
        // destroyed.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        analytics.track(PaymentHistoryEvent)

        // The disposable returned by bindDriver is tracked here, so clicks stop reaching the view
        // model once the fragment pauses.
        compositeDisposable.add(adapter.detailsClicks bindDriver viewModel.viewDetailsState.action)

        with(viewModel.transactionsState.items) {
            compositeDisposable.add(
                subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(PaymentHistoryListLambda(this@PaymentHistoryFragment))
            )
        }

        // Errors arrive on their own stream and subscription, separate from items, and are handled
        // on the main thread by a navigation action instead of the list callback.
        with(viewModel.transactionsState.errors) {
            compositeDisposable.add(
                subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(PaymentHistoryNavigationAction(this@PaymentHistoryFragment))
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        CredentialFragments.addLevelFragment(this, AccessLevel.DRX, PharmacyEvent)

        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(this@PaymentHistoryFragment.context)
            adapter = this@PaymentHistoryFragment.adapter
        }
    }

    override fun onPause() {
        // Clearing here balances the adds in onResume; without it, each resume would stack
        // duplicate subscriptions on the same streams.
        super.onPause()
        // Subscriptions are made again in onResume.
        compositeDisposable.clear()
    }
}
