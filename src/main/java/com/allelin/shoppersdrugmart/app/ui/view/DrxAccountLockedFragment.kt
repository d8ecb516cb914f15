/*
 * Shows the locked-account screen for the lockedType passed in the navigation args, which is also
 * handed to the view model when it is built. onViewCreated makes Back pop to the start
 * destination. onResume sends one analytics event and subscribes handlers, each given this
 * fragment, to the view model's outputs and to one value of the repository stream. All of them run
 * on the main thread. onPause drops every subscription, so each resume starts a fresh set.
 * bindContent fills the texts, hides blank parts and styles the help text.
 */
package com.allelin.shoppersdrugmart.app.ui.view

import account.MainContentFragment
import app.actions.PaymentRowActionQFour
import app.ui.animation.applySpans
import app.interop.setVisibleOrGone
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.navArgs
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.stringreplacement.CustomTypefaceSpan
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentDrxAccountLockedBinding
import app.context.SpanAttributes
import app.context.Style
import app.functions.AccountLockedViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.signin.AccountLockedStateLambda
import app.signin.ContactUsDialogLambda
import app.signin.DrxAccountLockedArgs
import app.signin.LockedAccountAction
import app.signin.LockedAccountRetryAction
import app.signin.ResendFailureSnackbarLambda
import app.signin.ResendSuccessSnackbarLambda

class DrxAccountLockedFragment : MainContentFragment(R.layout.fragment_drx_account_locked) {

    val binding by viewBinding(FragmentDrxAccountLockedBinding::bind)
    /**
     * Collects every subscription made in onResume so that onPause can end them together.
     */
    val compositeDisposable = CompositeDisposable()
    val args: DrxAccountLockedArgs by navArgs()
    val model: AccountLockedViewModel by viewModel { parametersOf(args.lockedType) }
    /** The view model under the names that the screen's handlers read. */
    val viewModel get() = lazyOf(model)
    /**
     * Both accessors return lazyOf(model), which reads model at once, so the view model is created
     * on the first call to either one.
     */
    val viewModelLazy get() = viewModel
    /** The unlock setting (the remote config's enableDrxUnlock) that the screen's content follows. */
    private val accountLockedStateLambda by lazy { object { val inputs = repository.bbeStream.take(1) } }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The callback is tied to viewLifecycleOwner, so it goes away with the view and cannot act
        // on a destroyed view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                popToStartDestination()
            }
        })
    }

    /**
     * Note the crossed names: subtitle fills the header view and title fills the body view.
     */
    fun bindContent(
        subtitle: String,
        title: String,
        actionText: String,
        contactUsText: String
    ) {
        binding.accountLockedHeaderTextView.text = subtitle
        binding.accountLockedBodyTextView.text = title
        binding.accountLockedCtaButton.text = actionText
        binding.accountLockedHelpTextView.text = contactUsText

        // A blank string hides its view; for example, actionText "  " is blank, so the button is
        // gone.
        binding.accountLockedCtaButton.setVisibleOrGone(!actionText.isBlank())
        binding.accountLockedHelpTextView.setVisibleOrGone(!contactUsText.isBlank())
        // Runs after the help text is set, so the styles keyed by key_bold and key_link apply to
        // the new text.
        binding.accountLockedHelpTextView.applySpans(
            Style(
                requireContext().getString(R.string.key_bold),
                SpanAttributes(customStyling = listOf(CustomTypefaceSpan.createBold()))
            ),
            Style(requireContext().getString(R.string.key_link), SpanAttributes(underline = true))
        )
    }

    override fun onResume() {
        super.onResume()
        analytics.track(PaymentRowActionQFour.INSTANCE)
        // The snackbar and action handlers need the view. If the view is null, only the stream
        // subscription below is made.
        view?.let {
            model.outputs.resendSuccessSnackbar
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ResendSuccessSnackbarLambda(it, this))
                .addTo(compositeDisposable)
            model.outputs.resendFailureSnackbar
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ResendFailureSnackbarLambda(it, this))
                .addTo(compositeDisposable)
            model.outputs.contactUsBannerAction
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ContactUsDialogLambda(this))
                .addTo(compositeDisposable)
            model.outputs.lockedAccountAction
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LockedAccountAction(this))
                .addTo(compositeDisposable)
            model.outputs.lockedAccountRetryAction
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LockedAccountRetryAction(this))
                .addTo(compositeDisposable)
        }
        // Subscribed on the io scheduler and observed on the main thread, so
        // AccountLockedStateLambda runs on the UI thread.
        accountLockedStateLambda.inputs
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(AccountLockedStateLambda(this))
            .addTo(compositeDisposable)

    }

    override fun onPause() {
        super.onPause()
        // clear() disposes the subscriptions but keeps the container usable, so the next onResume
        // can add to it again. Without this, each resume would add a duplicate set of handlers.
        compositeDisposable.clear()
    }
}
