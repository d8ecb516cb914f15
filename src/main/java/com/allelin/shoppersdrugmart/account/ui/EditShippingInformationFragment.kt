/*
 * Runs a form for adding or editing a shipping address; the mode depends on whether the navigation
 * argument carries an address. onViewCreated sets the action bar title and the bold styling of the
 * Quebec hint once per view. Each onResume connects every field's stream to an input of the view
 * model and subscribes to the view model's screen-state streams, applying their values to the
 * views and the navigation on the main thread. All of these subscriptions go into one
 * CompositeDisposable, and onPause clears it, so each resume–pause cycle sets up and tears down
 * its own set.
 */
package com.allelin.shoppersdrugmart.account.ui

import account.MainContentFragment
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.account.AddressFormViewModel
import account.ui.handlers.EditShippingInformationFragmentArgs
import android.net.Uri
import app.actions.AddShippingAddressTracking
import app.actions.EditShippingAddressTracking
import app.context.SpanAttributes
import app.context.Style
import app.mapping.bindDriver
import app.mapping.toOptional
import app.ui.animation.TextAnimations
import com.jakewharton.rxbinding3.view.clicks
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.stringreplacement.CustomTypefaceSpan
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentShippingAddressBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import support.DeepLinkRouter

class EditShippingInformationFragment : MainContentFragment(R.layout.fragment_shipping_address) {

    val binding by viewBinding(FragmentShippingAddressBinding::bind)

    /**
     * shippingAddress is null when adding and non-null when editing; the same value also seeds the
     * view model.
     */
    private val navArgs by navArgs<EditShippingInformationFragmentArgs>()
    /**
     * Holds every subscription made in onResume. It is cleared rather than disposed in onPause, so
     * the next onResume can add to it again.
     */
    private val compositeDisposable = CompositeDisposable()


    internal val deepLinkRouter by inject<DeepLinkRouter>()

    /**
     * The address from the arguments, which may be null, is passed as the view model's
     * construction parameter, so the form starts from that address in edit mode.
     */
    val viewModel by viewModel<AddressFormViewModel> {
        parametersOf(navArgs.shippingAddress)
    }

    override fun onResume() {
        super.onResume()

        // Uses the same null test as the title in onViewCreated, so the tracked screen always
        // matches the displayed mode.
        if (navArgs.shippingAddress == null) {
            analytics.dispatchState(AddShippingAddressTracking.INSTANCE)
        } else {
            analytics.dispatchState(EditShippingAddressTracking.INSTANCE)
        }

        // Inputs
        val binding = this.binding

        // Each text field follows the same pattern: the raw text becomes a String, is wrapped by
        // toOptional, and is pushed into the matching view model input through bindDriver.
        binding.lastNameTextInput.rawTextObservable
            .map { input -> input.toString().toOptional() }
            .bindDriver(viewModel.inputs().lastName)
            .addTo(compositeDisposable)

        binding.firstNameTextInput.rawTextObservable
            .map { input -> input.toString().toOptional() }
            .bindDriver(viewModel.inputs().firstName)
            .addTo(compositeDisposable)

        binding.aptSuiteTextInput.rawTextObservable
            .map { input -> input.toString().toOptional() }
            .bindDriver(viewModel.inputs().aptSuite)
            .addTo(compositeDisposable)

        binding.addressTextInput.rawTextObservable
            .map { input -> input.toString().toOptional() }
            .bindDriver(viewModel.inputs().address)
            .addTo(compositeDisposable)

        // The province is taken when the dropdown dialog is dismissed
        binding.provinceDropDown.dialogDismissObservable
            .withLatestFrom(binding.provinceDropDown.rawItemObservable)
            .map { pair -> pair.second.toOptional() }
            .bindDriver(viewModel.inputs().province)
            .addTo(compositeDisposable)

        binding.cityTextInput.rawTextObservable
            .map { str -> str.toString().toOptional() }
            .bindDriver(viewModel.inputs().city).addTo(compositeDisposable)

        // The postal code is uppercased before it reaches the view model, so typing m5v 2t6 sends
        // M5V 2T6; spaces are left unchanged.
        binding.postalCodeTextInput.rawTextObservable
             .map { str -> str.toString() }
             .map { str -> str.uppercase().toOptional() }
             .bindDriver(viewModel.inputs().postalCode)
            .addTo(compositeDisposable)

        binding.phoneTextInput.rawTextObservable.map {
            it.toString().toOptional()
        }.bindDriver(viewModel.inputs().phone).addTo(compositeDisposable)

        // A click only sends a save signal. The result comes back through addressSaved or
        // saveError below.
        binding.ctaBtn.clicks()
            .bindDriver(viewModel.inputs().saveClicks)
            .addTo(compositeDisposable)

        // The delete button uses a plain listener rather than a stream, so it is not part of
        // compositeDisposable. Each resume replaces the previous listener.
        binding.deleteBtn.setOnClickListener {
            viewModel.deleteAddress()
        }

        this.binding.disclaimerView.disclaimerTextView.apply {
            // Tapping the disclaimer parses this fixed string as a Uri and hands it to
            // deepLinkRouter along with the current context.
            setOnClickListener { deepLinkRouter.route(requireContext(), Uri.parse("com.allelin.pharmaprix")) }
        }

        // Read once so that every output subscription below uses the same screen-state object.
        val screenState = viewModel.screenState

        // Outputs
        screenState.navigateBack
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // observeOn(mainThread) is required here and in every subscription below, because
                // views and the NavController must be touched on the main thread. subscribeOn(io)
                // only moves where the subscription starts.
                findNavController().navigateUp()
            }
            .addTo(compositeDisposable)

        // Streams with no subscribeOn are subscribed on the thread that calls onResume, which is
        // the main thread.
        screenState.deleteVisible
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                binding.deleteBtn.isVisible = it
            }
            .addTo(compositeDisposable)

        screenState.saveEnabled
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                binding.ctaBtn.isEnabled = it
            }
            .addTo(compositeDisposable)

        screenState.phoneDisclaimerVisible
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                binding.disclaimerView.root.isVisible = it
            }
            .addTo(compositeDisposable)

        screenState.firstNameError
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Each error stream passes its value directly to the field's setValidation; the
                // field decides how to display it.
                binding.firstNameTextInput.setValidation(it)
            }
            .addTo(compositeDisposable)

        screenState.lastNameError
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                binding.lastNameTextInput.setValidation(it)
            }
            .addTo(compositeDisposable)

        screenState.addressError
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                binding.addressTextInput.setValidation(it)
            }
            .addTo(compositeDisposable)

        screenState.aptSuiteError
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                binding.aptSuiteTextInput.setValidation(it)
            }
            .addTo(compositeDisposable)

        screenState.cityError
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                binding.cityTextInput.setValidation(it)
            }
            .addTo(compositeDisposable)

        screenState.provinces
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Loads the dropdown's choices. The province input above reads the dropdown's
                // items, so it can only emit after data like this has been set.
                binding.provinceDropDown.setData(it)
            }
            .addTo(compositeDisposable)

        screenState.provinceError
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                binding.provinceDropDown.setValidation(it)
            }
            .addTo(compositeDisposable)

        screenState.postalCodeError
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                binding.postalCodeTextInput.setValidation(it)
            }
            .addTo(compositeDisposable)

        screenState.selectedProvince
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                // selectedProvince uses doOnSuccess, so it emits at most one value per
                // subscription; the selection is applied once per resume.
                binding.provinceDropDown.setSelection(it)
            }
            .subscribe()
            .addTo(compositeDisposable)

        screenState.phoneError
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                binding.phoneTextInput.setValidation(it)
            }
            .addTo(compositeDisposable)

        // When true, this shows the disableProvince overlay, which works alongside
        // provinceDropdownEnabled below.
        screenState.provinceDisabled
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { visible ->
                binding.disableProvince.root.isVisible = visible
            }
            .addTo(compositeDisposable)

        screenState.quebecHintVisible
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The bold spans applied in onViewCreated remain on this view while its visibility
                // changes here.
                binding.quebecHint.isVisible = it
            }
            .addTo(compositeDisposable)

        screenState.addressSaved
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // A successful save pops this screen off the back stack, whereas navigateBack
                // above uses navigateUp.
                findNavController().popBackStack()
            }
            .addTo(compositeDisposable)

        screenState.saveError
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Shows the emitted save-error value in a short Toast, using the fragment's
                // context.
                Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
            }
            .addTo(compositeDisposable)

        screenState.provinceDropdownEnabled
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Controls whether the dropdown reacts to input; disableProvince above only
                // changes the visibility of an overlay.
                binding.provinceDropDown.isEnabled = it
            }
            .addTo(compositeDisposable)

        screenState.addressDeleted
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // A successful delete leaves the screen the same way a successful save does.
                findNavController().popBackStack()
            }
            .addTo(compositeDisposable)

        screenState.deleteError
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Delete failures are reported with the same short Toast as save failures.
                Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
            }
            .addTo(compositeDisposable)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Chooses the title with the same null test on shippingAddress that selects the tracking
        // state in onResume.
        val titleResId = if (navArgs.shippingAddress == null) {
            // Adding a new address
            R.string.account_shipping_address_add_title
        } else {
            // Editing an existing address
            R.string.account_shipping_address_edit_title
        }

        (activity as? AppCompatActivity)?.supportActionBar?.title = getString(titleResId)

        // Bold styling for the Quebec hint
        TextAnimations.applySpans(
            binding.quebecHint,
            Style(
                key = getString(R.string.key_bold),
                attributes = SpanAttributes(
                    customStyling = listOf(
                        CustomTypefaceSpan.createBold()
                    ),
                )
            )
        )
    }

    override fun onPause() {
        super.onPause()
        // Disposes every subscription from onResume, so no emissions reach the views while the
        // screen is paused, and the next resume does not stack duplicate subscriptions.
        compositeDisposable.clear()
    }

}
