/*
 * Dialog fragment for a waiting room that, while resumed, polls status on a 30-second interval and
 * reacts to view model streams. onCreateView inflates the layout, checks that the required child
 * views exist and keeps a binding. onResume needs that binding and subscribes to waitingRoom,
 * pharmacyMessage, the poll timer and the visit-pharmacy clicks, all in one CompositeDisposable.
 * onPause clears those subscriptions and marks the fragment paused, so the next onResume polls at
 * once instead of waiting.
 */
package app.ui.callbacks

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBindings
import com.allelin.shoppersdrugmart.databinding.FragmentWaitingRoomBinding
import com.airbnb.lottie.LottieAnimationView
import com.allelin.shoppersdrugmart.R
import support.DeeplinkHandler
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.productlist.WaitingRoomViewModel
import app.mapping.RxExtensions
import app.interop.createClicksObservable
import app.mapping.bindDriver

/**
 * Full-screen, non-cancelable waiting room dialog. Pressing back finishes the host activity.
 */
public class WaitingRoomDialogFragment() : DialogFragment() {
    /**
     * Resolved lazily through Koin on first access.
     */
    val viewModel: WaitingRoomViewModel by viewModel<WaitingRoomViewModel>()

    /**
     * Null until onCreateView runs. onResume dereferences it with !!, so it must come after
     * onCreateView.
     */
    private var binding: FragmentWaitingRoomBinding? = null

    /**
     * clear() rather than dispose() is used in onPause, so this container still accepts new
     * subscriptions on the next resume.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Set only in onPause and never reset in this class, so every resume after the first one polls
     * immediately.
     */
    private var paused: Boolean = false

    val sessionService: DeeplinkHandler by inject<DeeplinkHandler>()

    init {
        // Runs before onCreateDialog, so the theme passed to the Dialog there is this
        // no-action-bar theme.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_DeviceDefault_NoActionBar)
    }

    public override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With cancel disabled, super.onBackPressed does not close the dialog, so finishing the
        // activity is what back actually does.
        isCancelable = false
        return object : Dialog(requireActivity(), theme) {
            public override fun onBackPressed() {
                super.onBackPressed()
                requireActivity().finish()
            }
        }
    }

    public override fun onCreateView(
                inflater: LayoutInflater,
                container: ViewGroup?,
                savedInstanceState: Bundle?
              ): View {
        val view: View = inflater.inflate(R.layout.fragment_waiting_room, container, false)
        // Lookups without a val only check that the view exists. Any missing view aborts through
        // missingView.
        ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar_waiting_room) ?:
                missingView(view, R.id.toolbar_waiting_room)
        val animation: LottieAnimationView = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.waiting_room_anim) ?:
                missingView(view, R.id.waiting_room_anim)
        val checkSoon: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.waiting_room_check_soon_tv) ?:
                missingView(view, R.id.waiting_room_check_soon_tv)
        val logo: ImageView = ViewBindings.findChildViewById<ImageView>(view, R.id.waiting_room_logo) ?:
                missingView(view, R.id.waiting_room_logo)
        ViewBindings.findChildViewById<TextView>(view, R.id.waiting_room_manage_prescriptions_tv) ?:
                missingView(view, R.id.waiting_room_manage_prescriptions_tv)
        val visitPharmacy: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.waiting_room_visit_pharmacy_button) ?:
                missingView(view, R.id.waiting_room_visit_pharmacy_button)
        val wait: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.waiting_room_wait_tv) ?:
                missingView(view, R.id.waiting_room_wait_tv)
        // The layout root must be a ScrollView, or this cast throws ClassCastException.
        val scrollView: ScrollView = view as ScrollView
        this.binding = FragmentWaitingRoomBinding.bind(scrollView)
        return scrollView
    }

    /**
     * Returns Nothing so it can sit on the right of each elvis. The message names the missing
     * resource ID.
     */
    private fun missingView(view: View, thisId: Int): Nothing {
        throw NullPointerException("Missing required view with ID: ${view.getResources().getResourceName(thisId)}")
    }

    public override fun onPause() {
        super.onPause()
        // Disposes every subscription added in onResume, including the poll timer.
        compositeDisposable.clear()
        this.paused = true
    }

    public override fun onResume() {
        super.onResume()
        // Throws if onCreateView has not produced a binding.
        val b: FragmentWaitingRoomBinding = binding!!
        val streams = viewModel.streams
        val waitingRoom = streams.waitingRoom
        val pharmacyMessage = streams.pharmacyMessage
        // Both handlers receive items on the main thread.
        val waitingRoomSingle = waitingRoom.observeOn(AndroidSchedulers.mainThread())
        val onNext = PaymentRetryHandler(this)
        val disposable: Disposable = waitingRoomSingle.subscribe(onNext)
        compositeDisposable.add(disposable)
        val loadPharmacyMessage = pharmacyMessage.observeOn(AndroidSchedulers.mainThread())
        val disposable2: Disposable = loadPharmacyMessage.subscribe(OpenUrlInBrowserLambda(this))
        compositeDisposable.add(disposable2)
        // Tick right away when coming back from a pause, otherwise after the regular 30 seconds.
        val refreshWaitingRoomData = Observable.interval(if (this.paused)
              0L
            else
              30L,
              30L, TimeUnit.SECONDS)
        // ProductLoadLambda asks for the status on each tick. On the first resume ticks come at 30s, 60s, 90s.
        // After a pause they come at 0s, 30s, 60s.
        val doFn = ProductLoadLambda(this)
        // The map function runs on the interval's own scheduler, ahead of observeOn, so doFn runs
        // off the main thread. Its mapped values are discarded.
        val disposable3: Disposable =
              refreshWaitingRoomData.map(doFn)
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe()
        compositeDisposable.add(disposable3)
        val clicks = b.waitingRoomVisitPharmacyButton.createClicksObservable()
        val taps = viewModel.events.goToPharmacy
        // The returned disposable is tracked, so onPause also ends the click-to-goToPharmacy link.
        compositeDisposable.add(RxExtensions.bindDriver(clicks, taps))
    }

    /** Closes the waiting room; with [allowStateLoss] also after the host has saved its state. */
    fun dismissDialog(allowStateLoss: Boolean, fromOnDismiss: Boolean) {
        // dismiss() would throw once the host has saved its state. The allowing-state-loss variant
        // avoids that.
        if (allowStateLoss) dismissAllowingStateLoss() else dismiss()
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    public companion object {
        public const val DEFAULT_STATE: Int = 0
    }
}
