/*
 * Shows one payment history entry's details in a RecyclerView behind a credential check for the
 * DRX access level. On each resume, the payment data from the navigation arguments is pushed into
 * the view model's input. The view model's history observable is then subscribed and its results
 * handed to a callback built around this fragment. Subscriptions live only from onResume to
 * onPause, while view setup happens in onViewCreated and is undone in onDestroyView.
 */
package com.allelin.shoppersdrugmart.pharmacy.ui

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.actions.PaymentHistoryDetailsTracking.INSTANCE as PaymentHistoryDetailEvent
import app.actions.PaymentHistoryDetailsTracking.INSTANCE as PharmacyEvent
import app.pharmacy.refill.PaymentHistoryViewModel
import com.allelin.shoppersdrugmart.databinding.FragmentManageFamilyMembersBinding
import app.ui.helpers.CredentialFragments
import account.MainContentFragment
import account.menu.AccessLevel
import app.familymembers.PaymentHistoryAdapter
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.koin.androidx.viewmodel.ext.android.viewModel
import pharmacy.ui.callbacks.PaymentHistoryDetailFragmentArgs
import pharmacy.ui.callbacks.PaymentHistoryListCallback

class PaymentHistoryDetailFragment :
    MainContentFragment(R.layout.fragment_manage_family_members) {

    private val binding by viewBinding(FragmentManageFamilyMembersBinding::bind)
    private val viewModel by viewModel<PaymentHistoryViewModel>()
    /**
     * Collects every subscription made in onResume so onPause can drop them together; clear()
     * keeps the container usable for the next resume, unlike dispose().
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Created once per fragment instance, so it outlives any view recreation and is reattached to
     * each new RecyclerView in onViewCreated.
     */
    val adapter = PaymentHistoryAdapter()
    private val argsDelegate = navArgs<PaymentHistoryDetailFragmentArgs>()

    override fun onDestroyView() {
        // The adapter lives as long as the fragment, so the RecyclerView's reference to it is
        // dropped before the view goes away.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        analytics.track(PaymentHistoryDetailEvent)
        // Resent on every resume, so the view model input receives the argument again after each
        // pause and resume cycle.
        viewModel.inputLazy.value.input.accept(argsDelegate.value.paymentHistoryData)

        // The work runs on the io scheduler, and results are delivered on the main thread, where
        // the callback may touch views.
        val transactionsDisposable = with(viewModel.historyLazy.value) {
            observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(PaymentHistoryListCallback(this@PaymentHistoryDetailFragment))
        }

        compositeDisposable.add(transactionsDisposable)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Adds the credential fragment for the DRX access level, passing the tracking event along
        // with it.
        CredentialFragments.addLevelFragment(this, AccessLevel.DRX, PharmacyEvent)

        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(this@PaymentHistoryDetailFragment.context)
            adapter = this@PaymentHistoryDetailFragment.adapter
        }
    }

    override fun onPause() {
        super.onPause()
        // Subscriptions are made again in onResume.
        compositeDisposable.clear()
    }
}
