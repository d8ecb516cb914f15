/*
 * Shows a confirmation screen driven by a view model. On each start it does three things:
 * subscribes observers, each given this fragment, to three view model streams on the main thread;
 * copies the family member name from the navigation arguments into view model state; and sends the
 * button's clicks to the view model. All these subscriptions share one CompositeDisposable that is
 * cleared on stop, so onStart and onStop must stay paired. Analytics are sent on every resume.
 */
package com.allelin.shoppersdrugmart.pharmacy.ui

import account.MainContentFragment
import androidx.navigation.fragment.navArgs
import app.actions.PaymentRowActionQFive
import app.analytics.AddFamilyMemberByRxSuccessScreen
import app.analytics.ComponentEvent
import app.mapping.bindDriver
import app.pharmacy.refill.FamilyMemberAddAccountConfirmationViewModel
import app.tracking.TrackingActions as ComponentEventAction
import com.jakewharton.rxbinding3.view.clicks
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentFamilyMemberAddAccountConfirmationBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import org.koin.androidx.viewmodel.ext.android.viewModel
import pharmacy.ui.callbacks.FamilyMemberAddAccountConfirmationArgs
import pharmacy.ui.callbacks.FamilyMemberConfirmationFinishAction
import pharmacy.ui.callbacks.FamilyMemberFallbackTitleObserver
import pharmacy.ui.callbacks.FamilyMemberNameObserver

class FamilyMemberAddAccountConfirmationFragment : MainContentFragment(
    R.layout.fragment_family_member_add_account_confirmation
) {

    val binding by viewBinding(FragmentFamilyMemberAddAccountConfirmationBinding::bind)

    private val viewModel: FamilyMemberAddAccountConfirmationViewModel by viewModel()

    private val args: FamilyMemberAddAccountConfirmationArgs by navArgs()

    /**
     * Every subscription made in onStart goes here; clear() rather than dispose() keeps it
     * reusable, so the next onStart can add to it again.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Runs on every resume, so coming back to this screen sends both analytics events again.
     */
    override fun onResume() {
        super.onResume()

        analytics.track(PaymentRowActionQFive.INSTANCE)

        analytics.dispatchAction(
            ComponentEventAction(
                ComponentEvent(
                    "form_submit",
                    AddFamilyMemberByRxSuccessScreen.INSTANCE,
                    linkedMapOf(
                        "name" to "manage-family-members"
                    )
                )
            )
        )
    }

    override fun onStart() {
        super.onStart()

        // Observing on the main thread lets the observers work with views.
        viewModel.streams.name
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(FamilyMemberNameObserver(this))
            .addTo(compositeDisposable)

        viewModel.streams.secondaryName
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(FamilyMemberFallbackTitleObserver(this))
            .addTo(compositeDisposable)

        viewModel.streams.navigateToManageMyFamilyMember
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(FamilyMemberConfirmationFinishAction(this))
            .addTo(compositeDisposable)

        // Set again on each start from the same navigation argument.
        viewModel.state.addedFamilyMemberName.set(args.familyMemberName)

        // The returned disposable joins the same set, so clicks stop reaching the view model after
        // onStop.
        binding.manageMyFamilyMemberButton.clicks()
            .bindDriver(viewModel.state.manageMyFamilyMemberClicked)
            .addTo(compositeDisposable)
    }

    override fun onStop() {
        super.onStop()

        // Without this, a second onStart would add duplicate subscriptions alongside the old ones.
        compositeDisposable.clear()
    }
}
