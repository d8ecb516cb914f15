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

import app.rx.binding.RadioGroupCheckedObservable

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
    val viewModel by viewModel<FlagReviewViewModel> { parametersOf(args.reviewId) }

    // bundle
    private val args: ReportReviewFragmentArgs by navArgs()

    override fun onResume() {
        super.onResume()
        // Both screenState and formState are read with !!, so the view model must have set them
        // before the first onResume, or a NullPointerException is thrown.
        viewModel.screenState.value!!.apply {
            // Each hasSubmitted emission clears all four groups, resetting the form after a report
            // is sent.
            compositeDisposable.add(hasSubmitted.observeOn(AndroidSchedulers.mainThread()).subscribe { it ->
                binding.radioGroupFirst.clearCheck()
                binding.radioGroupSecond.clearCheck()
                binding.radioGroupThird.clearCheck()
                binding.radioGroupFourth.clearCheck()
            })
            // INVISIBLE rather than GONE keeps the separator's space, so the layout does not shift
            // when it is hidden.
            compositeDisposable.add(firstRadioGroupState.observeOn(AndroidSchedulers.mainThread()).subscribe { it ->
                if (it.isVisible) {
                    binding.radioGroupEmailSeparator.visibility = View.VISIBLE
                } else {
                    binding.radioGroupEmailSeparator.visibility = View.INVISIBLE
                }
            })
            compositeDisposable.add(fourthRadioGroupState.observeOn(AndroidSchedulers.mainThread()).subscribe { it ->
                binding.commentTextInput.modifyState(it)
                binding.emailEditText.modifyState(it)
            })
            compositeDisposable.add(secondRadioGroupState.observeOn(AndroidSchedulers.mainThread()).subscribe { txt ->
                Toast.makeText(requireContext(), txt.toString(), Toast.LENGTH_LONG).show()
            })
            compositeDisposable.add(
                thirdRadioGroupState.observeOn(AndroidSchedulers.mainThread()).subscribe { parsedScreenPayload ->
                    binding.sendBtn.isEnabled = parsedScreenPayload
                },
            )
        }

        // A group with nothing checked yields no RadioButton from findViewById, so orEmpty turns
        // its label into an empty string instead of null.
        viewModel.formState.value!!.apply {
            // Each group emits the label of its checked button
            compositeDisposable.add(
                RadioGroupCheckedObservable(binding.radioGroupFirst).map { checkedId ->
                    binding.radioGroupFirst.findViewById<RadioButton>(checkedId)?.text?.toString().orEmpty()
                }
                    .bindDriver(firstRadioGroupSelected),
            )
            compositeDisposable.add(
                RadioGroupCheckedObservable(binding.radioGroupSecond)
                    .map { checkedId ->
                        binding.radioGroupSecond.findViewById<RadioButton>(checkedId)?.text?.toString().orEmpty()
                    }
                    .bindDriver(secondRadioGroupSelected),
            )
            compositeDisposable.add(
                RadioGroupCheckedObservable(binding.radioGroupThird).map { checkedId ->
                    binding.radioGroupThird.findViewById<RadioButton>(checkedId)?.text?.toString().orEmpty()
                }
                    .bindDriver(thirdRadioGroupSelected),
            )
            compositeDisposable.add(
                RadioGroupCheckedObservable(binding.radioGroupFourth)
                    .map { checkedId ->
                        binding.radioGroupFourth.findViewById<RadioButton>(checkedId)?.text?.toString().orEmpty()
                    }
                    .bindDriver(fourthRadioGroupSelected),
            )
            compositeDisposable.add(binding.emailEditText.rawTextObservable.bindDriver(email))
            compositeDisposable.add(
                binding.commentTextInput.rawTextObservable.bindDriver(comment),
            )
            // Seeds comment with text already in the field, so the form state matches it before
            // the next edit.
            comment.accept(binding.commentTextInput.text.toString())
            compositeDisposable.add(
                binding.sendBtn.createClicksObservable().bindDriver(sendButtonClicked),
            )
        }

    }

    /**
     * Every onResume builds a new set of subscriptions in compositeDisposable, so onPause must
     * handle them or each resume would stack another copy.
     */
    override fun onPause() {
        super.onPause()
        compositeDisposable.dispose()
    }
}
