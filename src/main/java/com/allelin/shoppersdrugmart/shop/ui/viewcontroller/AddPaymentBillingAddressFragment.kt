/*
 * Binds a billing-address form to an AddressFormViewModel that is created with the shipping
 * address from the navigation arguments. In onResume it first subscribes to the view model's
 * streams to fill the fields, show validation errors, fill the province list, enable the continue
 * button, navigate once a billing address is emitted and show a dialog when addProvinceSuccess
 * emits. It then feeds field edits and continue clicks back into the view model's form-state
 * drivers. Every subscription goes into one CompositeDisposable that onPause clears, so the
 * bindings exist only while the fragment is resumed and are rebuilt on each resume.
 */
package com.allelin.shoppersdrugmart.shop.ui.viewcontroller

import account.MainContentFragment
import actions.PaymentRowAction
import app.ui.callbacks.AddPaymentBillingAddressFragmentArgs
import app.mapping.bindDriver
import app.productlist.AddressFormViewModel

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions

import com.jakewharton.rxbinding3.view.clicks
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentAddPaymentBillingAddressBinding

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.schedulers.Schedulers

import java.util.Locale

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AddPaymentBillingAddressFragment : MainContentFragment(R.layout.fragment_add_payment_billing_address) {

    val binding by viewBinding(FragmentAddPaymentBillingAddressBinding::bind)
    private val args by navArgs<AddPaymentBillingAddressFragmentArgs>()
    /**
     * Created lazily on first access, so the navigation arguments must be readable by then; the
     * shipping address becomes the view model's constructor parameter.
     */
    private val viewModel by viewModel<AddressFormViewModel> {
        parametersOf(args.shippingAddress)
    }
    /**
     * Shared by every subscription made in onResume; onPause uses clear() rather than dispose(),
     * which keeps the container usable for the next onResume.
     */
    private val disposable = CompositeDisposable()

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen from the background tracks the action
        // again.
        analytics.track(PaymentRowAction)
        // Inside run the stream names resolve against viewModel.streams, while binding still
        // refers to this fragment's view binding.
        viewModel.streams.run {
            disposable.add(
                firstNameText.subscribe { binding.firstNameTextInput.setText(it) }
            )

            disposable.add(
                lastNameText.subscribe { binding.lastNameTextInput.setText(it) }
            )

            disposable.add(
                addressText.subscribe { binding.addressTextInput.setText(it) }
            )

            // The apartment value can be null, and orEmpty() turns it into an empty string so the
            // field is cleared.
            disposable.add(
                apartmentText.subscribe { binding.aptSuiteTextInput.setText(it.orEmpty()) }
            )

            disposable.add(
                cityText.subscribe { binding.cityTextInput.setText(it) }
            )

            // Only some streams switch to the main thread before touching the view; the others set
            // their views on whatever thread the stream emits on.
            disposable.add(
                provinceText
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        binding.provinceDropDown.setText(it)
                    }
            )

            disposable.add(
                postalCodeText.subscribe {
                    binding.postalCodeTextInput.setText(it)
                }
            )

            // A null validation message yields a null error text, which clears any error shown on
            // the field.
            disposable.add(
                firstNameError.subscribe { validationMessage ->
                    val errorText = validationMessage?.getDisplayMessage(binding.root.context)

                    binding.firstNameTextInput.error = errorText
                }
            )

            disposable.add(
                lastNameError.subscribe { validationMessage ->
                    val errorText = validationMessage?.getDisplayMessage(binding.root.context)

                    binding.lastNameTextInput.error = errorText
                }
            )

            disposable.add(
                addressError.subscribe { validationMessage ->
                    val errorText = validationMessage?.getDisplayMessage(binding.root.context)

                    binding.addressTextInput.error = errorText
                }
            )

            disposable.add(
                cityError.subscribe { validationMessage ->
                    val errorText = validationMessage?.getDisplayMessage(binding.root.context)

                    binding.cityTextInput.error = errorText
                }
            )

            disposable.add(
                provinceError.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { validationMessage ->
                        val errorText = validationMessage?.getDisplayMessage(binding.root.context)
                        binding.provinceDropDown.error = errorText
                    }
            )


            disposable.add(
                postalCodeError.subscribe { validationMessage ->
                    val errorText = validationMessage?.getDisplayMessage(binding.root.context)

                    binding.postalCodeTextInput.error = errorText
                }
            )

            // The addresses stream uses doOnSuccess, so it emits a single list; each entry's name
            // becomes a selectable item in the province drop-down.
            disposable.add(
                addresses.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSuccess { list ->
                    binding.provinceDropDown.setSimpleItems(list.map { it.name }.toTypedArray())
                }.subscribe()
            )

            disposable.add(
                continueButtonEnabled.observeOn(AndroidSchedulers.mainThread()).subscribe { enabled ->
                    binding.continueButton.isEnabled = enabled

                    // For example, a false emission disables the button and dims it to 0.4 alpha,
                    // and a true emission restores full opacity.
                    val alphaValue = if (enabled) {
                        1f
                    } else {
                        0.4f
                    }
                    binding.continueButton.alpha = alphaValue
                }
            )

            // Only the first element of the emitted pair is used. It is passed to the add-payment
            // screen under ARG_BILLING_ADDRESS, and popping up to and including this screen means
            // Back does not return to the form.
            disposable.add(
                billingAddress.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { (billingAddress, _) ->
                        findNavController().navigate(
                            R.id.addPaymentScreen,
                            bundleOf(ARG_BILLING_ADDRESS to billingAddress),
                            navOptions { popUpTo(R.id.addPaymentBillingAddressScreen) { inclusive = true } }
                        )
                    }
            )

            disposable.add(
                addProvinceSuccess
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { ErrorDialog(requireActivity()).show() }
            )
        }

        // If the fragment has no view, none of the input bindings below are made, while the output
        // subscriptions above stay active.
        view?.run {
            disposable.add(
                binding.firstNameTextInput.rawTextObservable.map { it.toString() }.bindDriver(viewModel.formState.firstNameDriver)
            )

            disposable.add(
                binding.lastNameTextInput.rawTextObservable.map { it.toString() }.bindDriver(viewModel.formState.lastNameDriver)
            )

            disposable.add(
                binding.addressTextInput.rawTextObservable.map { it.toString() }.bindDriver(viewModel.formState.addressDriver)
            )

            disposable.add(
                binding.aptSuiteTextInput.rawTextObservable.map { it.toString() }.bindDriver(viewModel.formState.aptDriver)
            )

            disposable.add(
                binding.cityTextInput.rawTextObservable.map { it.toString() }.bindDriver(viewModel.formState.cityDriver)
            )

            // When the province dialog closes, the latest picked item is pushed as well
            disposable.add(
                binding.provinceDropDown.dialogDismissObservable.withLatestFrom(binding.provinceDropDown.rawItemObservable).map { it.second.toString() }.bindDriver(viewModel.formState.provinceDriver)
            )

            // This binding and the dialog-dismiss binding both push into provinceDriver, so typed
            // text and the picked item reach the same driver.
            disposable.add(
                binding.provinceDropDown.rawTextObservable.map { it.toString() }.bindDriver(viewModel.formState.provinceDriver)
            )

            disposable.add(
                binding.postalCodeTextInput.rawTextObservable.map {
                    it.toString()
                }.map {
                    // Locale.US keeps the result the same on any device locale; for example, "m5v
                    // 2t6" is sent as "M5V 2T6".
                    it.uppercase(Locale.US)
                }.bindDriver(viewModel.formState.postalCodeDriver)
            )

            // Each tap emits a Unit into continueDriver; what follows is decided by the view
            // model, whose results come back through the streams above.
            disposable.add(
                binding.continueButton.clicks().bindDriver(viewModel.formState.continueDriver)
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // Disposes every subscription at once, so no callback sets views or navigates while the
        // fragment is paused.
        disposable.clear()
    }
}
