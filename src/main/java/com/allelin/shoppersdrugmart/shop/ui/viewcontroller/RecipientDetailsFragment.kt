package com.allelin.shoppersdrugmart.shop.ui.viewcontroller

import android.os.Bundle
import android.view.View

import androidx.collection.e_2
import androidx.compose.ui.platform.u2_2
import androidx.fragment.app.Fragment

import arguments.ArgumentsLazy

import base.BaseFragment

import com.bumptech.glide.Glide
import com.allelin.shoppersdrugmart.R

import com.allelin.shoppersdrugmart.databinding.FragmentRecipientDetailsBinding

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import kotlin.jvm.internal.k_2

import app.ui.callbacks.RecipientDetailsFragmentArgs

import org.koin.core.parameter.parametersOf

import app.mapping.bindDriver

import scopes.fragmentScope

import templating.TemplateArgument

import viewmodel.RecipientDetailsViewModel

import com.jakewharton.rxbinding3.view.clicks
import views.dp2Px

class RecipientDetailsFragment : BaseFragment(R.layout.fragment_recipient_details) {

    private val binding: FragmentRecipientDetailsBinding by e_2.m0(this, BindingFactory)

    val args: RecipientDetailsFragmentArgs by ArgumentsLazy(
        RecipientDetailsFragmentArgs::class,
        ArgumentsProvider(this)
    )

    private val disposables = CompositeDisposable()

    /**
     * Created on first access without locking. Every access here is from fragment lifecycle
     * callbacks.
     */
    val recipientViewModel: RecipientDetailsViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelFactory(this, FragmentProvider(this))
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the first cart entry is used, and first() throws if cartEntries is empty. The view
        // model factory below reads the same entry, so the form and the view model describe the
        // same card.
        val cardDetails =
            args.cartEntries.toList().first().giftCardDetails
        val product =
            args.cartEntries.toList().first().product
        val title = getString(R.string.gift_card_recipient_form_screen_title)
        setActionBarTitle(title)

        // Each output is observed on the main thread because its subscriber writes to views.
        recipientViewModel.outputs.run {
            val outputBinding = binding
            disposables.add(
                recipientNameError.observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        outputBinding.toRecipientNameTextInput.error = it
                    })
            disposables.add(
                emailError.observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        outputBinding.emailTextInput.error = it
                    })
            disposables.add(
                confirmEmailError.observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        outputBinding.confirmEmailTextInput.error = it
                    })
            disposables.add(
                senderNameError.observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        outputBinding.fromNameTextInput.error = it
                    })
            disposables.add(
                messageError.observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        outputBinding.messageTextInput.error = it
                    })
            disposables.add(
                focusRecipientName.observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        binding.toRecipientNameTextInput.requestFocus()
                    })
            disposables.add(
                focusEmail.observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        binding.emailTextInput.requestFocus()
                    })
            disposables.add(
                focusConfirmEmail.observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        binding.confirmEmailTextInput.requestFocus()
                    })
            disposables.add(
                focusSenderName.observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        binding.fromNameTextInput.requestFocus()
                    })
        }
        recipientViewModel.inputs.run {
            val inputBinding = binding
            disposables.add(
                (inputBinding.toRecipientNameTextInput.rawTextObservable.map { it.toString() }
                        bindDriver recipientName)
            )
            disposables.add(
                (inputBinding.emailTextInput.rawTextObservable.map { it.toString() }
                        bindDriver email)
            )
            disposables.add(
                (inputBinding.confirmEmailTextInput.rawTextObservable.map { it.toString() }
                        bindDriver confirmEmail)
            )
            disposables.add(
                (inputBinding.fromNameTextInput.rawTextObservable.map { it.toString() }
                        bindDriver senderName)
            )

            val messageTextInput = inputBinding.messageTextInput
            disposables.add(
                (messageTextInput.rawTextObservable.map { it.toString() }
                        bindDriver message)
            )
            // Seed the message input with the text already in the field
            message.accept(messageTextInput.text.toString())
            disposables.add(
                    (inputBinding.saveBtn.clicks() bindDriver saveClicks)
            )
        }

        binding.run {
            // With several cards the header shows the position, e.g. cardIndex 2 and cardCount 3
            // give "2/3". A single card shows only the screen title.
            if (args.cardCount > 1) {
                fullNameTextView.text = e_2.m(
                    getString(R.string.gift_card_recipient_form_header),
                    TemplateArgument(
                        getString(R.string.key_cardIndex),
                        "%s/%s".format(
                            args.cardIndex,
                            args.cardCount
                        )
                    )
                )
            } else {
                fullNameTextView.text =
                    getString(R.string.gift_card_recipient_form_screen_title)
            }
            // Only the last card, e.g. 3 of 3, gets the save label. Earlier cards get the next
            // label.
            saveBtn.text = if (args.cardIndex == args.cardCount) {
                getString(R.string.gift_card_recipient_form_save_button_title)
            } else {
                getString(R.string.gift_card_recipient_form_next_button_title)
            }

            giftCardTextView.text = product.brandName
            context?.let { context ->
                val height =
                    dp2Px(30f, context)
                val url = k_2.v(product.images, height)
                // If no URL fits, nothing is loaded and the placeholder is not shown either.
                url?.let {
                    Glide.with(root.context)
                        .load(it)
                        .placeholder(R.drawable.ic_grey_shopping_bag)
                        .into(giftCardIv)
                }
            }
            // With no saved gift card details, the SKU, amount and form fields keep their layout
            // defaults.
            cardDetails?.let { card ->
                context?.let { context ->
                    skuTextView.text = e_2.m(
                        getString(R.string.gift_card_recipient_form_card_sku),
                        TemplateArgument(context.getString(R.string.key_sku), product.code)
                    )
                    giftCardAmountTextView.text = e_2.m(
                        getString(R.string.gift_card_recipient_form_card_amount_text),
                        TemplateArgument(context.getString(R.string.key_amount), card.amount.toString()),
                        TemplateArgument(context.getString(R.string.key_name), product.name)
                    )
                }
                toRecipientNameTextInput.setText(card.recipientName)
                emailTextInput.setText(card.recipientEmail)
                // Both email fields get the same saved address, so a prefilled form starts with
                // matching email and confirmation.
                confirmEmailTextInput.setText(card.recipientEmail)
                fromNameTextInput.setText(card.senderName)
                messageTextInput.setText(card.message)
            }
        }
    }

    /**
     * Subscriptions made in onViewCreated write to this view's binding, so they are ended with the
     * view rather than with the fragment.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        disposables.dispose()
    }

    private object BindingFactory : (View) -> FragmentRecipientDetailsBinding {
        override fun invoke(view: View): FragmentRecipientDetailsBinding =
            FragmentRecipientDetailsBinding.bind(view)
    }

    private class ArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
        override operator fun invoke(): Bundle =
            fragment.arguments ?: error("Fragment $fragment has null arguments")
    }

    private class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
        override operator fun invoke(): Fragment = fragment
    }

    /**
     * Inner, so the parameter lambda can read the fragment's args when the view model is first
     * created.
     */
    private inner class ViewModelFactory(
        private val fragment: Fragment,
        private val fragmentProvider: () -> Fragment
    ) : () -> RecipientDetailsViewModel {

        override operator fun invoke(): RecipientDetailsViewModel {
            // The provider returns this same fragment, so the view model is scoped to this
            // fragment and not to its activity.
            val viewModelStore = fragmentProvider().viewModelStore
            val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
            return u2_2.m0(
                RecipientDetailsViewModel::class,
                viewModelStore,
                defaultViewModelCreationExtras,
                fragmentScope(fragment)
            ) {
                // This must match the entry read in onViewCreated. giftCardDetails may be null and
                // is passed on as is.
                val entry = args.cartEntries.toList().first()
                parametersOf(entry.product, entry.giftCardDetails)
            }
        }
    }
}
