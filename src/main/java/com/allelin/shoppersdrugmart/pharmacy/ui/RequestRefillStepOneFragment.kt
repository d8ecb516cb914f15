/*
 * Runs the first step of a prescription refill request, where the user picks a pharmacy or is
 * asked to complete their profile. Each time the fragment resumes, it subscribes to the view
 * model's screen-state streams and passes each event, on the main thread, to a handler object that
 * receives this fragment. It also binds list clicks, list selections and button clicks to the view
 * model's callback relays. All of these subscriptions go into one CompositeDisposable, which is
 * cleared on pause, so they are rebuilt on every resume. configUi switches the screen between the
 * complete-profile layout and the pharmacy list.
 */
package com.allelin.shoppersdrugmart.pharmacy.ui

import app.interop.getStringRes
import app.interop.setVisibleOrGone
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.actions.SelectAPharmacyTracking
import app.analytics.SelectAPharmacyPage
import app.tracking.TrackingActions
import com.allelin.shoppersdrugmart.app.ui.navigation.PharmacyRefillPrescriptions
import com.google.android.material.button.MaterialButton
import com.jakewharton.rxbinding3.view.clicks
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import app.pharmacy.refill.RequestRefillStepOneViewModel
import app.pharmacy.refill.RxCallbackAdapter
import app.analytics.ComponentEvent
import app.mapping.bindDriver
import app.mapping.toOptional
import medallia.MedalliaSurvey
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import account.menu.AccessLevel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui2.formatStyledText
import com.allelin.shoppersdrugmart.databinding.FragmentRequestRefillStepOneBinding
import account.PharmacyStatusFragment
import pharmacy.ui.callbacks.AutoPayState
import pharmacy.ui.callbacks.RequestRefillEnableAction
import pharmacy.ui.callbacks.RequestRefillStepOneFragmentArgs
import pharmacy.ui.callbacks.RequestRefillStepOneLambda
import pharmacy.ui.callbacks.RequestRefillStepOneLoadingHandler
import pharmacy.ui.callbacks.RequestRefillStoreSelectedHandler
import pharmacy.ui.callbacks.StepOneListSubmitter
import app.ui.helpers.addLevelFragment
import app.familymembers.RefillStepsAdapter

class RequestRefillStepOneFragment : PharmacyStatusFragment(R.layout.fragment_request_refill_step_one) {

    val binding by viewBinding(FragmentRequestRefillStepOneBinding::bind)

    /**
     * Pops this screen off the back stack. When the Medallia page-exit flag is on, it first marks
     * the refill as abandoned so a survey can use that value.
     */
    private val backPressAction: () -> Unit = {
        if (config.isMedalliaEnablePageExit) {
            medalliaManager.setCustomParameter("hasUserAbandonedRefill", true)
        }
        findNavController().popBackStack()
    }
    /**
     * Enabled from the start. onCreate registers it with this fragment as the lifecycle owner, so
     * it intercepts back presses only while the fragment's lifecycle allows it.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = backPressAction()
    }

    val viewModel by viewModel<RequestRefillStepOneViewModel>()
    /**
     * In this fragment, only the Medallia page-exit flag is read from this object, inside
     * backPressAction.
     */
    private val config: AutoPayState by inject()
    private val medalliaManager: MedalliaSurvey by inject()

    /**
     * The adapter lives as long as the fragment, not the view, so it is reattached in
     * onViewCreated and detached in onDestroyView.
     */
    val adapter = RefillStepsAdapter()
    /**
     * Holds every subscription made in onResume. It is cleared rather than disposed in onPause, so
     * it can still accept new subscriptions on the next resume.
     */
    private val disposables = CompositeDisposable()

    private val navArgs by navArgs<RequestRefillStepOneFragmentArgs>()

    /**
     * The analytics events are sent on every resume, including when the user returns from another
     * screen, not only on first display.
     */
    override fun onResume() {
        super.onResume()
        analytics.track(SelectAPharmacyTracking.INSTANCE)
        analytics.track(
            TrackingActions(
                ComponentEvent(
                    "form_start",
                    SelectAPharmacyPage.INSTANCE,
                    linkedMapOf("name" to "submit-refill-renewal-request")
                )
            )
        )

        // Every stream is observed on the main thread because its handler receives this fragment
        // and may update its views.
        val screenState = viewModel.screenState.value
        screenState.refillSteps
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RxCallbackAdapter(StepOneListSubmitter(this), 4))
            .addTo(disposables)

        screenState.dismissEvents
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RxCallbackAdapter(RequestRefillEnableAction(this), 4))
            .addTo(disposables)

        screenState.pharmacyStore
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RxCallbackAdapter(RequestRefillStoreSelectedHandler(this), 6))
            .addTo(disposables)

        screenState.addPharmacyEvents
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RxCallbackAdapter(RequestRefillStepOneLambda(this), 8))
            .addTo(disposables)

        // Only this stream sets subscribeOn(io), so subscribing to it happens off the main thread,
        // while its results still arrive on the main thread.
        screenState.continueEvents
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RxCallbackAdapter(RequestRefillStepOneLoadingHandler(this), 6))
            .addTo(disposables)

        val callbacks = viewModel.callbacks.value
        // A store id is pushed only when the navigation arguments supply one. Otherwise the view
        // model's storeId relay receives nothing from this fragment.
        if (navArgs.storeId != null) {
            callbacks.storeId.accept(navArgs.storeId.toOptional())
        }

        // bindDriver returns a Disposable, so these UI bindings are cleared on pause together with
        // the stream subscriptions.
        disposables.add(adapter.clickEvents.bindDriver(callbacks.onAddPharmacy))
        disposables.add(adapter.selectionEvents.bindDriver(callbacks.selectedPharmacyId))
        disposables.add(binding.nextStepBtn.clicks().bindDriver(callbacks.onGoToStepTwo))
        disposables.add(
            (binding.completeProfileLayout.completeProfileCta as MaterialButton).clicks()
                .bindDriver(callbacks.continueToCompleteClicked)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registers the DRX access level for this fragment before the views are set up.
        addLevelFragment(this, AccessLevel.DRX, null)

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter

        // There are four progress titles, one per refill step, and updateStep(0) highlights the
        // first one, pharmacy selection.
        binding.stageProgress.apply {
            val progressTitles = listOf(
                getStringRes(R.string.pharmacy_account_select_pharmacy_header, this),
                getStringRes(R.string.pharmacy_select_prescriptions_title, this),
                getStringRes(R.string.pharmacy_select_pickup_title, this),
                getStringRes(R.string.pharmacy_review_request, this)
            )
            setSteps(progressTitles)
            updateStep(0)
        }
    }

    /**
     * Navigation to PharmacyRefillPrescriptions happens when the result has no data, when the data
     * has no extras, or when key_destination_id is nonzero. For example, extras containing
     * key_destination_id = 0, or missing that key, leave the user here.
     */
    override fun onActivityResult2(result: ActivityResult) {
        val data = result.data
        if (data != null) {
            val extras = data.extras
            // No destination was requested, so stay on this screen
            if (extras != null && extras.getInt("key_destination_id", 0) == 0) {
                return
            }
        }
        navigateTo(PharmacyRefillPrescriptions)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the fragment is not attached to an activity, the dispatcher is null and no back
        // callback is registered.
        val backPressedDispatcher = activity?.onBackPressedDispatcher
        backPressedDispatcher?.addCallback(this, backPressCallback)
    }

    override fun onDestroyView() {
        // The RecyclerView lets go of the long-lived adapter before the view is destroyed, so the
        // adapter holds no link to the old view.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        disposables.clear()
    }

    companion object {
        @JvmStatic
        fun configUi(fragment: RequestRefillStepOneFragment, completeProfile: Boolean) {
            with(fragment) {
                if (completeProfile) {
                    binding.stageProgress.visibility = View.GONE

                    val pageTitle = getString(R.string.my_prescriptions_complete_profile_cta_button)
                    setActionBarTitle(pageTitle)
                    val title = getString(R.string.request_refill_step_one_complete_profile_title)
                    (binding.completeProfileLayout.title as TextView).text =
                        formatStyledText(binding.root.context, title)
                    val detail = getString(R.string.request_refill_step_one_complete_profile_detail)
                    (binding.completeProfileLayout.detail as TextView).text =
                        formatStyledText(binding.root.context, detail)
                    (binding.completeProfileLayout.completeProfileCta as MaterialButton).text =
                        getString(R.string.my_prescriptions_complete_profile_cta_button)
                    binding.completeProfileLayout.root.setVisibleOrGone(true)
                    binding.storeItemsGroup.setVisibleOrGone(false)
                } else {
                    binding.stageProgress.visibility = View.VISIBLE
                    setActionBarTitle(getString(R.string.prescriptions_step_one_title))
                    binding.completeProfileLayout.root.setVisibleOrGone(false)
                    binding.storeItemsGroup.setVisibleOrGone(true)
                }
            }
        }
    }
}
