package com.allelin.shoppersdrugmart.pharmacy.ui

import adapter.FamilyMembersAdapter
import analytics.AnalyticsEvent
import analytics.AnalyticsPage
import analytics.AnalyticsScreen
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import account.MainContentFragment
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentManageFamilyMembersBinding
import events.EventCategory
import events.TrackedEvent
import feature.Feature
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.k_2
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import pharmacy.FinishActivityHandler
import pharmacy.LaunchFamilyMemberRequestHandler
import pharmacy.LaunchPractitionerHandler
import pharmacy.ui.callbacks.ManageFamilyMembersFragmentArgs
import pharmacy.NavigateToAuthHandler
import pharmacy.NavigateToErrorHandler
import pharmacy.NavigateToSignInPromptDialogHandler
import pharmacy.SetupDependantUiModelHandler
import pharmacy.StartFamilyMemberPrescriptionsHandler
import pharmacy.TrackScreenViewHandler
import pharmacy.UpdateProfileAvatarHandler
import rx.RxBinding
import screen.ScreenConfigurator
import viewmodel.ManageFamilyMembersViewModel

class ManageFamilyMembersFragment : MainContentFragment(R.layout.fragment_manage_family_members) {

    val binding by viewBinding(FragmentManageFamilyMembersBinding::bind)
    private val compositeDisposable = CompositeDisposable()
    /**
     * A single adapter serves every view this fragment creates.
     */
    val adapter = FamilyMembersAdapter()
    private val args: ManageFamilyMembersFragmentArgs by navArgs()

    /**
     * The payload from the navigation arguments is passed as the ViewModel's parameter. The
     * delegate is lazy, so the args are read only on first access.
     */
    val viewModel: ManageFamilyMembersViewModel by viewModel { parametersOf(args.payload) }

    override fun onSetup() {
        with(binding) {
            k_2.j(credentialLayout)
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back to this screen logs the screen and the
        // form_start event again.
        analytics.trackScreen(AnalyticsScreen.MANAGE_FAMILY_MEMBERS)
        analytics.trackEvent(
            AnalyticsEvent(
                TrackedEvent("form_start", EventCategory.FORM, linkedMapOf("name" to "manage-family-members"))
            )
        )
    }

    override fun onStart() {
        super.onStart()

        viewModel.events.apply {

            // Event handlers are subscribed only while a view exists. The uiStateStore bindings
            // below are added either way.
            if (view != null) {
                compositeDisposable.apply {
                    // Work is subscribed on the io scheduler and observed on the main thread. Each
                    // handler receives this fragment and so runs on the UI thread.
                    add(trackScreenViewEvent.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(TrackScreenViewHandler(this@ManageFamilyMembersFragment)))
                    add(launchPractictioner.observeOn(AndroidSchedulers.mainThread())
                        .subscribe(LaunchPractitionerHandler(this@ManageFamilyMembersFragment)))
                    add(launchFamilyMemberRequest.observeOn(AndroidSchedulers.mainThread())
                        .subscribe(LaunchFamilyMemberRequestHandler(this@ManageFamilyMembersFragment)))
                    add(startFamilyMemberPrescriptions.observeOn(AndroidSchedulers.mainThread())
                        .subscribe(StartFamilyMemberPrescriptionsHandler(this@ManageFamilyMembersFragment)))
                    add(navigateToAuth.observeOn(AndroidSchedulers.mainThread())
                        .subscribe(NavigateToAuthHandler(this@ManageFamilyMembersFragment)))
                    add(navigateToSignInPromptDialog.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(NavigateToSignInPromptDialogHandler(this@ManageFamilyMembersFragment)))
                    add(updateProfileAvatar.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(UpdateProfileAvatarHandler(this@ManageFamilyMembersFragment)))
                    add(navigateToError.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(NavigateToErrorHandler(this@ManageFamilyMembersFragment)))
                    add(setupDependantUiModel.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(SetupDependantUiModelHandler(this@ManageFamilyMembersFragment)))
                    add(finishActivity.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(FinishActivityHandler(this@ManageFamilyMembersFragment)))
                    add(directWebsiteBrowserEvent.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe())
                }
            }
        }


        viewModel.uiStateStore.apply {

            compositeDisposable.apply {

                // Each adapter click stream is forwarded into the matching store input. These
                // bindings last from onStart until onStop.
                add(RxBinding.bind(adapter.resetClick, dependentItem))

                add(RxBinding.bind(adapter.requestClick, dependentRequest))
                add(RxBinding.bind(adapter.manageClick, dependentManage))
                add(RxBinding.bind(adapter.prescriptionsClick, dependentPrescriptions))
                add(RxBinding.bind(adapter.changeProfileClick, dependentChangeProfile))
                add(RxBinding.bind(adapter.practicionerClick, prescriptionPractitioner))
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ScreenConfigurator.configure(this, Feature.DRX, AnalyticsPage.MANAGE_FAMILY_MEMBERS)
        binding.recyclerView.apply {
            // The fragment's context is read here, while the view exists and the fragment is
            // attached.
            layoutManager = LinearLayoutManager(this@ManageFamilyMembersFragment.context)
            adapter = this@ManageFamilyMembersFragment.adapter
        }
    }

    /**
     * The adapter belongs to the fragment and outlives the view. Detaching it here releases the
     * RecyclerView before the view is torn down.
     */
    override fun onDestroyView() {
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onStop() {
        super.onStop()
        // clear() rather than dispose() keeps the container usable, so the next onStart can add
        // subscriptions to it again. Each start adds its subscriptions and each stop drops them.
        compositeDisposable.clear()
    }
}
