/*
 * Shows a list of family member accounts in a RecyclerView and links it, through RxJava, to a view
 * model supplied by Koin. Clicks in the list adapter are fed into the view model's inputs, and its
 * outputs return on the main thread to handler objects that each receive this fragment. A single
 * CompositeDisposable holds both directions; it is filled in onStart and cleared in onStop, so
 * these links exist only while the fragment is started. The adapter is attached to the list in
 * onViewCreated and detached in onDestroyView.
 */
package com.allelin.shoppersdrugmart.pharmacy.ui

import analytics.ManageFamilyMembersScreen
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import account.MainContentFragment
import app.tracking.TrackingState
import app.familymembers.FamilyMemberAccountsAdapter
import app.pharmacy.refill.FamilyMemberViewModel
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentManageFamilyMembersBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import pharmacy.ui.callbacks.FamilyMemberAccountTypeSelected
import pharmacy.ui.callbacks.FamilyMemberRemoveAlertHandler
import pharmacy.ui.callbacks.FamilyMemberRemoveConfirmationHandler
import pharmacy.ui.callbacks.FamilyMembersListHandler
import pharmacy.ui.callbacks.FamilyMembersRemoveErrorHandler
import pharmacy.ui.callbacks.ManageFamilyMembersAccountTypeAction
import pharmacy.ui.callbacks.ManageFamilyMembersAddNavigation
import pharmacy.ui.callbacks.ManageFamilyMembersFragmentArgs
import pharmacy.ui.callbacks.ManageFamilyMembersHowItWorksAction
import pharmacy.ui.callbacks.ManageFamilyMembersRemoveHandler
import pharmacy.ui.callbacks.RemoveFamilyMemberFailureHandler

/**
 * The layout id passed to the superclass supplies the view that the binding delegate binds to.
 */
class ManageFamilyMembersFragment : MainContentFragment(R.layout.fragment_manage_family_members) {

    val binding by viewBinding(FragmentManageFamilyMembersBinding::bind)
    /**
     * The disposable is cleared rather than disposed in onStop, so the same instance can accept
     * new subscriptions on the next onStart.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * The adapter belongs to the fragment, not to the view. Its click streams and any state it
     * holds therefore outlive a recreated view, and each new RecyclerView is given the same
     * instance.
     */
    val adapter = FamilyMemberAccountsAdapter()
    private val args: ManageFamilyMembersFragmentArgs by navArgs()

    /**
     * The name of a member removed elsewhere, from the navigation arguments, is passed as the
     * ViewModel's parameter. The delegate is lazy, so the args are read only on first access.
     */
    val viewModel: FamilyMemberViewModel by viewModel { parametersOf(args.removedUserName ?: "") }

    /** The same view model, under the name that the removal's handlers use. */
    val familyMemberViewModel get() = viewModel

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back to this screen logs the screen again.
        analytics.dispatchState(TrackingState(firebaseState = ManageFamilyMembersScreen()))
    }

    override fun onStart() {
        super.onStart()

        // The outputs are subscribed before the inputs. A click that arrives once the inputs are
        // bound therefore already has its output handlers listening.
        viewModel.lazyOutputs.apply {

            // Event handlers are subscribed only while a view exists.
            if (view != null) {
                compositeDisposable.apply {
                    // Each handler receives this fragment and so runs on the UI thread.
                    val fragment = this@ManageFamilyMembersFragment
                    add(familyMemberInviteOutput.observeOn(AndroidSchedulers.mainThread()).subscribe(FamilyMembersListHandler(fragment)))
                    add(navigateToHowItWorksScreen.observeOn(AndroidSchedulers.mainThread()).subscribe(ManageFamilyMembersHowItWorksAction(fragment)))
                    add(navigateToAddAccountScreen.observeOn(AndroidSchedulers.mainThread()).subscribe(ManageFamilyMembersAddNavigation(fragment)))
                    add(removeOutput.observeOn(AndroidSchedulers.mainThread()).subscribe(ManageFamilyMembersAccountTypeAction(fragment)))
                    add(accountSettingsOutput.observeOn(AndroidSchedulers.mainThread()).subscribe(FamilyMemberAccountTypeSelected(fragment)))
                    add(removeDialogOutput.observeOn(AndroidSchedulers.mainThread()).subscribe(ManageFamilyMembersRemoveHandler(fragment)))
                    add(titleOutput.observeOn(AndroidSchedulers.mainThread()).subscribe(FamilyMemberRemoveAlertHandler(fragment)))
                    add(removeConfirmationOutput.observeOn(AndroidSchedulers.mainThread()).subscribe(FamilyMemberRemoveConfirmationHandler(fragment)))
                    add(seePrescriptionsOutput.observeOn(AndroidSchedulers.mainThread()).subscribe(RemoveFamilyMemberFailureHandler(fragment)))
                    add(addFamilyMemberOutput.observeOn(AndroidSchedulers.mainThread()).subscribe(FamilyMembersRemoveErrorHandler(fragment)))
                }
            }
        }

        // Unlike the outputs, the inputs are bound even when no view exists, because they depend
        // only on the adapter and not on the view hierarchy.
        viewModel.lazyInputs.apply {

            compositeDisposable.apply {

                // Each adapter click stream is forwarded into the matching input. These
                // bindings last from onStart until onStop.
                add(adapter.aboutClicksStream.subscribe(howItWorksClicked))
                add(adapter.addMemberClicksStream.subscribe(addFamilyMemberClicked))
                add(adapter.accountSelectionsStream.subscribe(seePrescriptionsClicked))
                add(adapter.settingsSelectionsStream.subscribe(accountSettingsClicked))
                add(adapter.nameClicksStream.subscribe(removeClicked))
                add(adapter.inviteClicksStream.subscribe(familyMemberInviteClicked))
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.apply {
            // The fragment's context, not the RecyclerView's own, is used to build the layout
            // manager. The list scrolls vertically, which is the default orientation.
            layoutManager = LinearLayoutManager(this@ManageFamilyMembersFragment.context)
            // The explicit qualifier is needed because, inside apply, a bare adapter refers to the
            // RecyclerView's own property.
            adapter = this@ManageFamilyMembersFragment.adapter
        }
    }

    override fun onDestroyView() {
        // The adapter is detached before super runs. Since the adapter outlives the view, this
        // keeps it from holding a reference to a destroyed RecyclerView.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onStop() {
        super.onStop()
        // Clearing disposes every subscription added in onStart, both outputs and inputs. Without
        // it, the next onStart would add a second copy of each and events would be handled twice.
        compositeDisposable.clear()
    }
}
