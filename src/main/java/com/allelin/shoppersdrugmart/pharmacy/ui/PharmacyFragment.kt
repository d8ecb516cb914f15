/*
 * Shows a server-driven pharmacy page in a RecyclerView by linking adapter click streams to view
 * model inputs and view model output streams to adapter updates, navigation, visibility toggles
 * and a survey prompt. onViewCreated must build the adapter before onResume subscribes to it.
 * Every subscription goes into one CompositeDisposable that onPause clears, so the bindings exist
 * only while the fragment is resumed and are rebuilt on each resume. The page context is created
 * lazily from the view model's message queue and lifecycle state, and the adapter and the
 * pageContext override share it.
 */
package com.allelin.shoppersdrugmart.pharmacy.ui

import app.familymembers.PharmacyAdapter
import app.actions.MyPharmacyTracking
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import app.listhandler.SduiFragment
import com.allelin.sdui.sdk.uicomponent.core.PageContext
import com.allelin.sdui.sdk.uicomponent.core.pageContext
import com.allelin.shoppersdrugmart.R
import pharmacy.ui.callbacks.PharmacyBookAppointmentNavigator
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentPharmacyBinding
import com.medallia.digital.mobilesdk.MDResultCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import medallia.MedalliaSurvey
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named
import app.mapping.bindDriver
import app.pharmacy.refill.HomeViewModel

class PharmacyFragment : SduiFragment(R.layout.fragment_pharmacy) {

    val binding by viewBinding(FragmentPharmacyBinding::bind)
    override val viewModel: HomeViewModel by viewModel()

    // Passed as a lazy value to the adapter so the page context is built on first use
    private val pageContextLazy = lazy { pageContext(viewModel.messageQueue, lifecycleFlow = viewModel.lifecycleState) }
    private val medalliaSurvey by inject<MedalliaSurvey>()
    private val showFormCallback: MDResultCallback by inject(named("showFormCallback"))

    private val compositeDisposable = CompositeDisposable()

    /**
     * Set in onViewCreated; onResume reads it, so reaching onResume without a created view would
     * throw an uninitialized-property error.
     */
    lateinit var pharmacyAdapter: PharmacyAdapter

    /**
     * Only events tagged "alertComponent" are acted on; any other tag, or a null tag, is ignored.
     */
    override fun listenComponentEvent(repositoryData: Map<String, Any?>, eventType: String?, tag: String?) {
        if (tag == "alertComponent") {
            viewModel.clickInputs.hideAlert.accept(Unit)
        }
    }

    override fun onDestroyView() {
        // The adapter field outlives the view, so it is detached before the view goes away;
        // otherwise the adapter would keep its observer link to the destroyed RecyclerView.
        binding.pharmacyRecyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        analytics.dispatchState(MyPharmacyTracking.INSTANCE)
        // hide() hands on a plain Observable, so the adapter's underlying subject is not exposed
        // to the binding.
        pharmacyAdapter.uiEvents.hide().bindDriver(viewModel.clickInputs.buttonClick)
            .addTo(compositeDisposable)
        pharmacyAdapter.showNotLoggedInMessageClicks.hide().bindDriver(viewModel.clickInputs.salientMessageClick)
            .addTo(compositeDisposable)
        pharmacyAdapter.promoBlockClickDelegates.bindDriver(viewModel.clickInputs.footerClick)
            .addTo(compositeDisposable)

        // submitList changes the UI, so each new feed is moved to the main thread before it
        // reaches the adapter.
        viewModel.outputs.pharmacyFeed
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { pharmacyAdapter.submitList(it) }
            .addTo(compositeDisposable)

        viewModel.outputs.prescriptionsUpdated
            .subscribe { pharmacyAdapter.notifyDataSetChangedWithAnimation() }
            .addTo(compositeDisposable)

        viewModel.outputs.carouselUpdates
            .subscribe { pharmacyAdapter.notifyItemChanged(it) }
            .addTo(compositeDisposable)

        viewModel.outputs.discoverNavigation
            .subscribe { it.navigate(this) }
            .addTo(compositeDisposable)

        viewModel.outputs.appointmentsUpdated
            .subscribe { pharmacyAdapter.notifyDataSetChangedWithAnimation() }
            .addTo(compositeDisposable)

        viewModel.outputs.appointmentNavigation
            .subscribe(PharmacyBookAppointmentNavigator(this))
            .addTo(compositeDisposable)

        viewModel.outputs.departmentNavigation
            .subscribe { it.navigate(this) }
            .addTo(compositeDisposable)

        viewModel.outputs.offerNavigation
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { it.navigate(this) }
            .addTo(compositeDisposable)

        // Upstream work is subscribed on the IO scheduler, while the alert is still shown on the
        // main thread.
        viewModel.outputs.alertMessages
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { pharmacyAdapter.showAlert(it) }
            .addTo(compositeDisposable)

        // A true value shows the app-down view and false hides it.
        viewModel.outputs.appDownState
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { binding.pharmacyDownView.root.isVisible = it }
            .addTo(compositeDisposable)

        // The emitted value is ignored; each emission opens the survey with the injected callback.
        viewModel.outputs.surveyInvite
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { medalliaSurvey.showSurvey(showFormCallback) }
            .addTo(compositeDisposable)

        viewModel.outputs.familyMembersNavigation
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { it.navigate(this) }
            .addTo(compositeDisposable)

        // The list is the inverse of the loading flag: true hides the RecyclerView and false shows
        // it again.
        viewModel.outputs.loadingState
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { binding.pharmacyRecyclerView.isVisible = !it }
            .addTo(compositeDisposable)

        viewModel.outputs.storeNavigation
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { it.navigate(this) }
            .addTo(compositeDisposable)

        viewModel.outputs.refillNavigation
            .subscribe { it.navigate(this) }
            .addTo(compositeDisposable)

        viewModel.outputs.accountNavigation
            .subscribe { it.navigate(this) }
            .addTo(compositeDisposable)

        viewModel.outputs.transferNavigation
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { it.navigate(this) }
            .addTo(compositeDisposable)

        viewModel.outputs.webNavigation
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { it.navigate(this) }
            .addTo(compositeDisposable)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val renderer = heliosRenderer
        // The adapter receives the lazy holder rather than its value, so the page context is built
        // only when it is first read.
        pharmacyAdapter = PharmacyAdapter(pageContextLazy, renderer)
        binding.pharmacyRecyclerView.adapter = pharmacyAdapter
    }

    /**
     * The first read builds the context and later reads return that same instance.
     */
    override val pageContext: PageContext get() = pageContextLazy.value

    override fun onPause() {
        super.onPause()
        // clear() disposes the current subscriptions but keeps the container usable, which lets
        // the next onResume add new ones to it.
        compositeDisposable.clear()
    }
}
