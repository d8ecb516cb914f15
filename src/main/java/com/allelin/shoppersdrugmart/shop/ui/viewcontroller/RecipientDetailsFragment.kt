/*
 * Shows a form for entering the recipient details of one gift card, based on the first entry of
 * the cart entry list in the fragment's arguments. On view creation it first subscribes the view
 * model's outputs to the views on the main thread, then feeds the text fields and save clicks into
 * the view model's inputs, and then fills in the header, image, labels and any saved details.
 * Every subscription goes into one CompositeDisposable, which is cleared when the view is
 * destroyed. The view model is resolved lazily through Koin, with the first entry's product and
 * gift card details passed as its parameters.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.allelin.shoppersdrugmart.shop.ui.viewcontroller

import android.os.Bundle
import android.view.View

import androidx.collection.e_2
import androidx.fragment.app.Fragment

import account.MainContentFragment

import com.bumptech.glide.Glide
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding

import com.allelin.shoppersdrugmart.databinding.FragmentRecipientDetailsBinding

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import app.cart2.pxToDp
import app.cart2.sizedImageUrl
import app.context.Replacement as TemplateArgument
import app.productlist.GiftCardViewModel as RecipientDetailsViewModel
import app.ui.callbacks.RecipientDetailsCartLambda
import app.ui.callbacks.RecipientDetailsFragmentArgs
import app.ui.callbacks.RecipientDetailsNavigateToCheckoutLambda
import app.ui.callbacks.RecipientErrorHandler

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.parametersOf

import app.mapping.bindDriver

import com.jakewharton.rxbinding3.view.clicks

class RecipientDetailsFragment : MainContentFragment(R.layout.fragment_recipient_details) {

    /**
     * BindingFactory supplies the function that binds the fragment's root view to the generated
     * binding class.
     */
    private val binding: FragmentRecipientDetailsBinding by viewBinding(BindingFactory)

    /**
     * The arguments are parsed on first access without locking. ArgumentsProvider throws an
     * IllegalStateException if the fragment has no arguments.
     */
    val args: RecipientDetailsFragmentArgs by lazy(LazyThreadSafetyMode.NONE) {
        RecipientDetailsFragmentArgs.fromBundle(ArgumentsProvider(this)())
    }

    /**
     * A single container holds every subscription. Calling clear() in onDestroyView disposes them
     * but leaves the container usable, so the next view can add its subscriptions again.
     */
    private val disposables = CompositeDisposable()

    /**
     * The view model is created on first access, which happens in onViewCreated. It is kept in
     * this fragment's viewModelStore, so it outlives a recreated view, while the subscriptions
     * below are made again each time.
     */
    val recipientViewModel: RecipientDetailsViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelFactory(this, FragmentProvider(this))
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // first() throws NoSuchElementException if the list is empty. cardDetails can be null,
        // which is handled further down.
        val cardDetails =
            args.cartEntryList.toList().first().giftCardDetails
        val product =
            args.cartEntryList.toList().first().product
        val title = getString(R.string.gift_card_recipient_form_screen_title)
        setActionBarTitle(title)

        // Each output is observed on the main thread because its subscriber writes to views. The
        // email check covers the email and its confirmation, and shows on the confirmation.
        recipientViewModel.streams.value.run {
            val outputBinding = binding
            disposables.add(
                toRecipientErrors.observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        outputBinding.toRecipientNameTextInput.error = it
                    })
            disposables.add(
                confirmEmailErrors.observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        outputBinding.confirmEmailTextInput.error = it
                    })
            disposables.add(
                fromNameErrors.observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        outputBinding.fromNameTextInput.error = it
                    })
            disposables.add(
                messageErrors.observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        outputBinding.messageTextInput.error = it
                    })
            disposables.add(
                saveButtonEnabled.observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        outputBinding.saveBtn.isEnabled = it
                    })
            // A saved card goes on to the next card, or at the last to the checkout; a refused
            // save says so.
            disposables.add(saveSuccessEvents.observeOn(AndroidSchedulers.mainThread())
                .subscribe(RecipientDetailsCartLambda(this@RecipientDetailsFragment)))
            disposables.add(saveDetailEvents.observeOn(AndroidSchedulers.mainThread())
                .subscribe(RecipientErrorHandler(this@RecipientDetailsFragment)))
            disposables.add(proceedWithItems.observeOn(AndroidSchedulers.mainThread())
                .subscribe(RecipientDetailsNavigateToCheckoutLambda(this@RecipientDetailsFragment)))
        }
        recipientViewModel.run {
            val inputBinding = binding
            // Each field's text changes are turned into Strings and bound to the matching view
            // model input. The returned handle is kept so that onDestroyView can stop it.
            disposables.add(
                (inputBinding.toRecipientNameTextInput.rawTextObservable.map { it.toString() }
                        bindDriver toRecipientName)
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
                        bindDriver fromName)
            )

            val messageTextInput = inputBinding.messageTextInput
            disposables.add(
                (messageTextInput.rawTextObservable.map { it.toString() }
                        bindDriver message)
            )
            // Seed the message input with the text already in the field
            message.accept(messageTextInput.text.toString())
            // Clicks on the save button are bound the same way. Whether the button is enabled
            // comes from the saveButtonEnabled subscription above.
            disposables.add(
                    (inputBinding.saveBtn.clicks() bindDriver saveBtnClicked)
            )
        }

        binding.run {
            // With several cards, the header is built with a key_cardIndex argument of
            // "pageNumber/pageSize". For example, page 2 of 3 gives "2/3". A single card shows the
            // screen title instead.
            if (args.pageSize > 1) {
                fullNameTextView.text = e_2.m(
                    getString(R.string.gift_card_recipient_form_header),
                    TemplateArgument(
                        getString(R.string.key_cardIndex),
                        "%s/%s".format(
                            args.pageNumber,
                            args.pageSize
                        )
                    )
                )
            } else {
                fullNameTextView.text =
                    getString(R.string.gift_card_recipient_form_screen_title)
            }
            // Only the last page gets the save label. For example, page 2 of 3 shows "next", while
            // 3 of 3, or 1 of 1, shows "save".
            saveBtn.text = if (args.pageNumber == args.pageSize) {
                getString(R.string.gift_card_recipient_form_save_button_title)
            } else {
                getString(R.string.gift_card_recipient_form_next_button_title)
            }

            giftCardTextView.text = product.brandName
            // The image loads only while the fragment has a context and sizedImageUrl returns a
            // URL for a height of pxToDp(30f). Otherwise giftCardIv is left untouched. The
            // placeholder is shown while loading.
            context?.let { context ->
                val height =
                    pxToDp(30f, context)
                val url = sizedImageUrl(product.images, height)
                url?.let {
                    Glide.with(root.context)
                        .load(it)
                        .placeholder(R.drawable.ic_grey_shopping_bag)
                        .into(giftCardIv)
                }
            }
            // Without gift card details, the SKU and amount lines stay as they are and the fields
            // start empty. The saved recipient email fills both the email field and its
            // confirmation, so the two match at the start.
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
                // These setText calls run after the input bindings are in place, so any change the
                // text observables report for them reaches the view model.
                toRecipientNameTextInput.setText(card.recipientName)
                emailTextInput.setText(card.recipientEmail)
                confirmEmailTextInput.setText(card.recipientEmail)
                fromNameTextInput.setText(card.senderName)
                messageTextInput.setText(card.message)
            }
        }
    }

    /**
     * Clearing after the view is destroyed stops the subscriptions that write to the old binding's
     * views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
    }

    private object BindingFactory : (View) -> FragmentRecipientDetailsBinding {
        override fun invoke(view: View): FragmentRecipientDetailsBinding =
            FragmentRecipientDetailsBinding.bind(view)
    }

    /**
     * Reads the arguments each time it is invoked. A null arguments bundle fails with
     * IllegalStateException.
     */
    private class ArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
        override operator fun invoke(): Bundle =
            fragment.arguments ?: error("Fragment $fragment has null arguments")
    }

    /**
     * Returns the same fragment it was given, so the view model is stored in this fragment's own
     * viewModelStore.
     */
    private class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
        override operator fun invoke(): Fragment = fragment
    }

    /**
     * This is an inner class so that its parameter lambda can read the outer fragment's args.
     */
    private inner class ViewModelFactory(
        private val fragment: Fragment,
        private val fragmentProvider: () -> Fragment
    ) : () -> RecipientDetailsViewModel {

        override operator fun invoke(): RecipientDetailsViewModel {
            val viewModelStore = fragmentProvider().viewModelStore
            val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
            // Resolution uses this fragment's store, its default creation extras and its Koin
            // scope. The parameters come from the first cart entry, which is the same entry whose
            // product and details the form shows.
            return resolveViewModel(
                RecipientDetailsViewModel::class,
                viewModelStore,
                extras = defaultViewModelCreationExtras,
                scope = fragment.getKoinScope()
            ) {
                val entry = args.cartEntryList.toList().first()
                parametersOf(entry.product, entry.giftCardDetails)
            }
        }
    }
}
