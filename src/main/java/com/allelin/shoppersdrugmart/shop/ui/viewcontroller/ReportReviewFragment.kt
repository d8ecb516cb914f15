/*
 * Connects a review-report form to a view model that is keyed by the review's ugcId from the
 * navigation arguments. On each resume it subscribes to the view model's screen-state streams,
 * which drive the validation errors, the send button's enabled state, the error toast and the
 * clearing of the radio groups. It also binds the four radio groups, the email and comment fields
 * and the send button into the form state. All subscriptions share one CompositeDisposable that is
 * cleared on pause, so bindings exist only between onResume and onPause and are rebuilt on every
 * resume.
 */
package com.allelin.shoppersdrugmart.shop.ui.viewcontroller

import android.view.View
import android.widget.RadioButton
import android.widget.Toast

import androidx.navigation.fragment.navArgs

import account.MainContentFragment

import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding

import com.allelin.shoppersdrugmart.databinding.FragmentReportReviewBinding

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import app.ui.callbacks.ReportReviewFragmentArgs

import app.mapping.bindDriver

import com.jakewharton.rxbinding3.widget.checkedChanges

import app.account.validation.InvalidMessage

import app.ui.callbacks.FlagTypeSelectionHandler
import app.ui.callbacks.FlagTypeSelector
import app.ui.callbacks.ReviewFlagCallback
import app.ui.callbacks.ReviewFlagTypeMapper

import app.interop.createClicksObservable

import app.productlist.FlagReviewViewModel

/**
 * Fragment for creating flag for a review.
 */
class ReportReviewFragment : MainContentFragment(R.layout.fragment_report_review) {

    // View Binding
    private val binding by viewBinding(FragmentReportReviewBinding::bind)

    // Lifecycle
    private val compositeDisposable = CompositeDisposable()

    // VM
    val viewModel by viewModel<FlagReviewViewModel> { parametersOf(args.ugcId) }

    // bundle
    private val args: ReportReviewFragmentArgs by navArgs()

    /**
     * Both screenState and formState must already hold a value by the time this runs, because each
     * is read with !! and a null would throw here.
     */
    override fun onResume() {
        super.onResume()
        viewModel.screenState.value!!.apply {
            // After a successful submit, all four groups are unchecked, so the flag choice starts
            // empty for the next report.
            compositeDisposable.add(submitSucceeded.observeOn(AndroidSchedulers.mainThread()).subscribe { it ->
                binding.radioGroupFirst.clearCheck()
                binding.radioGroupSecond.clearCheck()
                binding.radioGroupThird.clearCheck()
                binding.radioGroupFourth.clearCheck()
            })
            // INVISIBLE rather than GONE keeps the separator's space, so the layout does not shift
            // when it is hidden; it is hidden while the email field shows its error.
            compositeDisposable.add(emailValid.observeOn(AndroidSchedulers.mainThread()).subscribe { it ->
                binding.emailEditText.setValidation(it)
                // Any validation result other than InvalidMessage counts as valid and shows the
                // separator.
                if (it !is InvalidMessage) {
                    binding.radioGroupEmailSeparator.visibility = View.VISIBLE
                } else {
                    binding.radioGroupEmailSeparator.visibility = View.INVISIBLE
                }
            })
            compositeDisposable.add(commentValid.observeOn(AndroidSchedulers.mainThread()).subscribe { it ->
                binding.commentTextInput.setValidation(it)
            })
            // Every submit failure shows the same generic long toast, whatever the cause.
            compositeDisposable.add(submitFailed.observeOn(AndroidSchedulers.mainThread()).subscribe {
                Toast.makeText(requireContext(), getString(R.string.generic_error_message), Toast.LENGTH_LONG).show()
            })
            // The button's enabled state follows formValid directly, so it is disabled whenever
            // formValid emits false.
            compositeDisposable.add(
                formValid.observeOn(AndroidSchedulers.mainThread()).subscribe { parsedScreenPayload ->
                    binding.sendBtn.isEnabled = parsedScreenPayload
                },
            )
        }

        // A group with nothing checked (-1) gives no flag type; checking one clears the other groups.
        viewModel.formState.value!!.apply {
            // Each group emits the flag type of its checked button
            compositeDisposable.add(
                binding.radioGroupFirst.checkedChanges().map(ReviewFlagTypeMapper(binding))
                    .bindDriver(firstRadioGroupSelected),
            )
            compositeDisposable.add(
                binding.radioGroupSecond.checkedChanges()
                    .map(ReviewFlagCallback(binding))
                    .bindDriver(secondRadioGroupSelected),
            )
            compositeDisposable.add(
                binding.radioGroupThird.checkedChanges().map(FlagTypeSelector(binding))
                    .bindDriver(thirdRadioGroupSelected),
            )
            compositeDisposable.add(
                binding.radioGroupFourth.checkedChanges()
                    .map(FlagTypeSelectionHandler(binding))
                    .bindDriver(fourthRadioGroupSelected),
            )
            // Raw, unvalidated text from each field is fed straight into the form state's email
            // and comment inputs.
            compositeDisposable.add(binding.emailEditText.rawTextObservable.bindDriver(email))
            compositeDisposable.add(
                binding.commentTextInput.rawTextObservable.bindDriver(comment),
            )
            // Pushes the comment field's current text once, so the comment input holds a value
            // before the user types anything.
            comment.accept(binding.commentTextInput.text.toString())
            // Each click on the send button is forwarded to the form state's sendButtonClicked
            // input.
            compositeDisposable.add(
                binding.sendBtn.createClicksObservable().bindDriver(sendButtonClicked),
            )
        }

    }

    override fun onPause() {
        super.onPause()
        // clear() disposes every subscription made in onResume but keeps the container usable, so
        // the next onResume can add to it again; dispose() would instead make later additions be
        // disposed at once.
        compositeDisposable.clear()
    }
}
