/*
 * Lists family member accounts in a RecyclerView and hands the user's choices to callback objects.
 * onViewCreated registers a DRX access-level credential fragment for this page and attaches the
 * adapter. onResume tracks an analytics event and subscribes callbacks to three family streams on
 * the view model and to the adapter's events. It then pushes the account type from the navigation
 * arguments into the view model's loadData. All subscriptions are cleared in onPause, and the
 * adapter is detached in onDestroyView.
 */
package com.allelin.shoppersdrugmart.pharmacy.ui

import account.menu.AccessLevel
import account.MainContentFragment
import android.os.Bundle
import android.view.View
import androidx.collection.e_2
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.actions.FamilyAccountSelectionAnalyticsEvent
import app.actions.FamilyAccountSelectionPage
import app.familymembers.AccountSelectionAdapter
import app.pharmacy.refill.AccountsViewModel
import app.ui.helpers.CredentialFragments
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentFamilyMemberAccountSelectionBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import org.koin.androidx.viewmodel.ext.android.viewModel
import pharmacy.ui.callbacks.FamilyMemberAccountListLambda
import pharmacy.ui.callbacks.FamilyMemberAccountSelectionFragmentArgs
import pharmacy.ui.callbacks.FamilyMemberAccountSelectionHandler
import pharmacy.ui.callbacks.FamilyMemberAccountTypeCallback
import pharmacy.ui.callbacks.NavigateAddFamilyAccountLambda

/** The screen that shows a customer the family member accounts and allows them to choose
 *  a family account to view */
class FamilyMemberAccountSelectionFragment : MainContentFragment(
    R.layout.fragment_family_member_account_selection
) {
    /** The binding for the fragment */
    private val binding: FragmentFamilyMemberAccountSelectionBinding by viewBinding(
        FragmentFamilyMemberAccountSelectionBinding::bind
    )
    /** A disposable bin */
    private val disposables = CompositeDisposable()
    /** The adapter for the list of account items */
    val accountAdapter = AccountSelectionAdapter()

    /**
     * Supplies currentAccountType, which onResume pushes to the view model on every resume.
     */
    private val navArgs: FamilyMemberAccountSelectionFragmentArgs by navArgs()

    // The family account view model
    val memberViewModel: AccountsViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs in onViewCreated, so the credential fragment is added again each time the view
        // is recreated.
        CredentialFragments.addLevelFragment(
            this,
            AccessLevel.DRX,
            FamilyAccountSelectionPage,
        )
        // The adapter is a fragment property, so the same instance and its events stream survive
        // view recreation.
        binding.accountSelectionRecyclerView.adapter = accountAdapter
        binding.accountSelectionRecyclerView.layoutManager = LinearLayoutManager(context)
    }

    override fun onResume() {
        super.onResume()
        analytics.track(FamilyAccountSelectionAnalyticsEvent)
        // Each callback object receives this fragment. All three view model streams are delivered
        // on the main thread.
        memberViewModel.familyState.value.accountItems
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(FamilyMemberAccountListLambda(this)).addTo(disposables)
        memberViewModel.familyState.value.accountTypeState
            .observeOn(AndroidSchedulers.mainThread()).subscribe(FamilyMemberAccountTypeCallback(this))
            .addTo(disposables)
        memberViewModel.familyState.value.actions
            .observeOn(AndroidSchedulers.mainThread()).subscribe(NavigateAddFamilyAccountLambda(this))
            .addTo(disposables)
        // The subscriptions above are set up first, so anything emitted in response to this load
        // request is already observed. It runs on each resume, so the data is requested again
        // whenever the screen returns.
        memberViewModel.accountState.value.loadData
            .accept(navArgs.currentAccountType)

        // Unlike the view model streams, there is no observeOn here. The handler runs on whatever
        // thread the adapter emits on.
        accountAdapter.events
            .subscribe(FamilyMemberAccountSelectionHandler(this)).addTo(disposables)
    }

    override fun onPause() {
        super.onPause()
        // Clearing stops every callback from reaching the fragment while it is paused, and the bin
        // stays reusable for the next onResume.
        disposables.clear()
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so detaching it here, while the view still exists, stops
        // it from keeping the old RecyclerView reachable.
        binding.accountSelectionRecyclerView.adapter = null
        super.onDestroyView()
    }
}
