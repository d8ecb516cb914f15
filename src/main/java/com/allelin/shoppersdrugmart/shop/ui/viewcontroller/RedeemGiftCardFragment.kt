/*
 * Binds the gift card redeem screen's number and PIN fields to the injected view model's subjects
 * and streams, and shows one alert dialog for each kind of result the view model reports.
 * Subscriptions are created in onResume and all go into one CompositeDisposable, which onPause
 * clears, so each resume starts from an empty set and no binding is doubled. Text typed in the
 * fields flows into the view model's subjects, while text, validation state and the button's
 * enabled flag flow back from its observables. The only action wired in onViewCreated is the
 * button click, which emits on resetSubject.
 */
package com.allelin.shoppersdrugmart.shop.ui.viewcontroller

import android.os.Bundle
import android.view.View

import androidx.collection.e_2

import app.actions.LoginandAccountScreens

import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentRedeemGiftCardBinding

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import org.koin.androidx.viewmodel.ext.android.viewModel

import app.context.Replacement

import account.MainContentFragment

import app.productlist.GiftCardRedeemViewModel as GiftCardViewModel

import app.ui.helpers.showErrorAlertDialog

/**
 * The UI for displaying and entering the redeem gift cards screen.
 */
class RedeemGiftCardFragment : MainContentFragment(
    R.layout.fragment_redeem_gift_card
) {

    /**
     * The generated binding is created from the fragment's view, so it is only read once that view
     * exists, in onViewCreated and onResume.
     */
    private val binding by viewBinding(FragmentRedeemGiftCardBinding::bind)

    /**
     * Resolved through Koin and scoped to this fragment, so values held in its subjects outlive a
     * pause and resume.
     */
    val viewModel by viewModel<GiftCardViewModel>()

    /**
     * Holds every subscription made in onResume; clearing it disposes them but leaves the
     * container usable for the next resume.
     */
    private val compositeDisposable = CompositeDisposable()


    /**
     * The screen event is published on every resume, so returning to the screen records it again.
     */
    override fun onResume() {
        super.onResume()
        analytics.publish(LoginandAccountScreens.REDEEM_GIFT_CARD)

        // Inside run, unqualified subjects and observables belong to the view model, while
        // binding, context and getString still resolve to the fragment.
        viewModel.run {
            // Each raw text change is forwarded to the view model and is followed by a Validation
            // built with true on validationSubject; the safe call skips the binding when the field
            // exposes no observable.
            binding.redeemGiftCardNumberTextField.rawTextObservable.subscribe {
                giftCardSubject.onNext(it)
                validationSubject.onNext(GiftCardViewModel.Validation(true))
            }?.addTo(compositeDisposable)
            // Losing focus emits the same Validation(true) as a text change, without sending any
            // text.
            binding.redeemGiftCardNumberTextField.focusOutObservable.subscribe {
                validationSubject.onNext(GiftCardViewModel.Validation(true))
            }?.addTo(compositeDisposable)

            // Same pattern as the number field, using the PIN subjects instead.
            binding.redeemGiftCardPinTextField.rawTextObservable.subscribe {
                pinSubject.onNext(it)
                pinValidationSubject.onNext(GiftCardViewModel.Validation(true))
            }?.addTo(compositeDisposable)
            binding.redeemGiftCardPinTextField.focusOutObservable.subscribe {
                pinValidationSubject.onNext(GiftCardViewModel.Validation(true))
            }?.addTo(compositeDisposable)

            // The search icon is shown exactly when the clear icon is not, so for example a true
            // emission hides the search icon.
            binding.redeemGiftCardPinTextField.clearIconStateObservable.subscribe {
                binding.redeemGiftCardPinTextField.setSearchIconVisibleOrGone(it.not())
            }?.addTo(compositeDisposable)

            // Text coming back from the view model is written into the fields; the field's raw
            // text stream may then emit again, which feeds the same value back into the subjects.
            giftCardNumberObservable.subscribe { binding.redeemGiftCardNumberTextField.setText(it) }.addTo(compositeDisposable)
            pinObservable.subscribe { binding.redeemGiftCardPinTextField.setText(it) }.addTo(compositeDisposable)

            // Each field shows the validation state the view model computes for it, not the raw
            // Validation values pushed above.
            giftCardValidationState.subscribe { binding.redeemGiftCardNumberTextField.setValidation(it) }.addTo(compositeDisposable)
            pinValidationState.subscribe { binding.redeemGiftCardPinTextField.setValidation(it) }.addTo(compositeDisposable)

            // The button is enabled only while the latest flag is true.
            validationFlags.subscribe { binding.redeemGiftCardSaveAndApplyButton.isEnabled = it }.addTo(compositeDisposable)

            // Each result stream subscribes on the io scheduler and is observed on the main
            // thread, so navigation and dialogs run on the UI thread.
            successStates
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    popToStartDestination()
                }.addTo(compositeDisposable)

            // Every stream below is tied to its own header and description resources; to change a
            // message, edit the resources inside that stream's subscription rather than going by
            // the stream's name.
            failureStates
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // With the fragment detached, context is null and no dialog is shown.
                    context?.showErrorAlertDialog(
                        R.string.gift_card_redeem_insufficient_balance_error_header,
                        R.string.gift_card_redeem_insufficient_balance_error_description
                    )
                }.addTo(compositeDisposable)

            pendingStates
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    context?.showErrorAlertDialog(
                        R.string.gift_card_redeem_blocked_error_header,
                        R.string.gift_card_redeem_blocked_error_description
                    )
                }.addTo(compositeDisposable)

            readyStates
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    context?.showErrorAlertDialog(
                        R.string.gift_card_redeem_cross_redemption_error_header,
                        R.string.gift_card_redeem_cross_redemption_error_description
                    )
                }.addTo(compositeDisposable)

            retryStates
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    context?.showErrorAlertDialog(
                        R.string.gift_card_redeem_invalid_error_header,
                        R.string.gift_card_redeem_invalid_error_description
                    )
                }.addTo(compositeDisposable)

            // The description is filled with the amount read from the max_giftcard_redeem_amount
            // integer resource, converted to text, under the key from key_amount.
            cancelledStates
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    context?.showErrorAlertDialog(
                        getString(R.string.gift_card_redeem_daily_value_limit_error_header),
                        // fills the amount placeholder of the description
                        e_2.m(
                            getString(R.string.gift_card_redeem_daily_value_limit_error_description),
                            Replacement(getString(R.string.key_amount), resources.getInteger(R.integer.max_giftcard_redeem_amount).toString())
                        ).toString()
                    )
                }.addTo(compositeDisposable)

            errorStates
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    context?.showErrorAlertDialog(
                        R.string.gift_card_redeem_daily_quantity_limit_error_header,
                        R.string.gift_card_redeem_daily_quantity_limit_error_description
                    )
                }.addTo(compositeDisposable)

            completedStates
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Uses the same maximum amount resource and key as the daily value limit
                    // dialog.
                    context?.showErrorAlertDialog(
                        getString(R.string.gift_card_redeem_order_value_limit_error_header),
                        // fills the amount placeholder of the description
                        e_2.m(
                            getString(R.string.gift_card_redeem_order_value_limit_error_description),
                            Replacement(getString(R.string.key_amount), resources.getInteger(R.integer.max_giftcard_redeem_amount).toString())
                        ).toString()
                    )
                }.addTo(compositeDisposable)

            emptyStates
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // This dialog and the one below also pass a call-to-action string resource as
                    // a third argument.
                    context?.showErrorAlertDialog(
                        R.string.gift_card_redeem_error_header,
                        R.string.gift_card_redeem_error_description,
                        R.string.gift_card_redeem_error_cta
                    )
                }.addTo(compositeDisposable)

            idleStates
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    context?.showErrorAlertDialog(
                        R.string.gift_card_redeem_duplicate_gift_card_error_header,
                        R.string.gift_card_redeem_duplicate_gift_card_error_description,
                        R.string.gift_card_redeem_error_cta
                    )
                }.addTo(compositeDisposable)
        }
    }

    /**
     * Clearing here rather than in onDestroyView means the fields and dialogs stop reacting as
     * soon as the screen is paused.
     */
    override fun onPause() {
        super.onPause()
        compositeDisposable.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener lives as long as the view, unlike the onResume subscriptions, and each tap
        // emits Unit on the view model's resetSubject.
        binding.redeemGiftCardSaveAndApplyButton.setOnClickListener {
            viewModel.resetSubject.onNext(Unit)
        }
    }
}
