/*
 * Shows a two-step progress header and wires an address form to an AddressViewModel built from the
 * shippingAddress navigation argument. Each onResume subscribes handlers, each given this
 * fragment, to the view model's field values, per-field errors, region list, continue-enabled flag
 * and billingAddress. It then pipes the text fields, the province drop-down and the continue
 * button into the view model inputs. Every subscription goes into one CompositeDisposable that
 * onPause clears, so the bindings exist only between resume and pause and are rebuilt on the next
 * resume.
 */
package com.allelin.shoppersdrugmart.shop.ui.viewcontroller

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import app.actions.PaymentRowActionSOne
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.ViewControllerAddPaymentStepOneBinding
import app.mapping.bindDriver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.ui.callbacks.AddPaymentShippingAddressHandler
import app.ui.callbacks.AddPaymentStepOneArgs
import app.ui.callbacks.AddPaymentStepOneBooleanLambda
import app.ui.callbacks.AddPaymentStepOneDropdownHandler
import app.ui.callbacks.AddPaymentStepOneTextBinder
import app.ui.callbacks.AddPaymentStepOneTextSetter
import app.ui.callbacks.AddPaymentStepOneTextSupplier
import app.ui.callbacks.AddPaymentStepOneValidationLambda
import app.ui.callbacks.AddPaymentStepOneValidationObserver
import app.ui.callbacks.AddressStringMapper
import app.ui.callbacks.InputCombiner
import app.ui.callbacks.PaymentStepOneDropdownObserver
import app.ui.callbacks.PaymentStepOneTextCallback
import app.ui.callbacks.PaymentStepOneTextSetter
import app.ui.callbacks.AptSuiteTextSetter
import app.ui.callbacks.PaymentStepOneValidationBinder
import app.ui.callbacks.PaymentValidationObserver
import app.ui.callbacks.PostalCodeTextCallback
import app.ui.callbacks.PrimaryStringTransformer
import app.ui.callbacks.ProductQueryNormalizer
import app.ui.callbacks.StepOneValidationHandler
import app.ui.callbacks.StepOneValidationLambda
import app.ui.callbacks.StringFormatLambda
import app.ui.callbacks.StringFormatMapper
import app.ui.callbacks.StringResourceMapper
import app.ui.callbacks.StringTransformLambda
import app.interop.createClicksObservable
import account.MainContentFragment
import app.productlist.AddressViewModel

/**
 * The layout given to MainContentFragment is the view that binding wraps through
 * ViewControllerAddPaymentStepOneBinding.bind.
 */
class AddPaymentStepOneFragment :
    MainContentFragment(R.layout.view_controller_add_payment_step_one)
{
    val binding by viewBinding(ViewControllerAddPaymentStepOneBinding::bind)
    /**
     * The lazy holder itself is kept so the view model's parameter lambda reads value only when
     * the view model is first requested.
     */
    private val navArgsLazy = navArgs<AddPaymentStepOneArgs>()
    /**
     * The parameter lambda runs when viewModel is first touched, here in onResume, and passes the
     * shippingAddress argument to Koin's factory.
     */
    private val viewModel: AddressViewModel by viewModel { parametersOf(navArgsLazy.value.shippingAddress) }

    /**
     * Shared by every subscription made in onResume. onPause calls clear rather than dispose so
     * the container stays usable for the next resume.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen records the action again.
        analytics.track(PaymentRowActionSOne.INSTANCE)
        val outputs = viewModel.outputs
        outputs.firstName
            .subscribe(PaymentStepOneTextSetter(this))
            .addTo(compositeDisposable)
        outputs.lastName
            .subscribe(PaymentStepOneTextCallback(this))
            .addTo(compositeDisposable)

        outputs.address
            .subscribe(AddPaymentStepOneTextSetter(this))
            .addTo(compositeDisposable)
        outputs.apartment
            .subscribe(AptSuiteTextSetter(this))
            .addTo(compositeDisposable)

        outputs.city
            .subscribe(AddPaymentStepOneTextBinder(this))
            .addTo(compositeDisposable)

        // Only province, continueEnabled, provinceError, regions and billingAddress are moved to
        // the main thread here. The other outputs run their handlers on whatever thread emits
        // them.
        outputs.province
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PaymentStepOneDropdownObserver(this))
            .addTo(compositeDisposable)
        outputs.postalCode
            .subscribe(PostalCodeTextCallback(this))
            .addTo(compositeDisposable)

        outputs.firstNameError
            .subscribe(StepOneValidationLambda(this))
            .addTo(compositeDisposable)
        outputs.lastNameError
            .subscribe(AddPaymentStepOneValidationLambda(this))
            .addTo(compositeDisposable)
        outputs.addressError
            .subscribe(PaymentValidationObserver(this))
            .addTo(compositeDisposable)
        outputs.cityError
            .subscribe(AddPaymentStepOneValidationObserver(this))
            .addTo(compositeDisposable)
        // subscribeOn(io) moves the upstream subscription off the main thread, while observeOn
        // brings delivery back so the handler runs on the main thread. Regions uses the same
        // pattern as a single-value source: its result reaches the handler through doOnSuccess,
        // with an empty subscribe.
        outputs.provinceError
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PaymentStepOneValidationBinder(this))
            .addTo(compositeDisposable)
        outputs.postalCodeError
            .subscribe(StepOneValidationHandler(this))
            .addTo(compositeDisposable)
        (outputs.regions.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())).doOnSuccess(
            AddPaymentStepOneDropdownHandler(this),
        ).subscribe()
            .addTo(compositeDisposable)

        outputs.continueEnabled
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(AddPaymentStepOneBooleanLambda(this))
            .addTo(compositeDisposable)

        // billingAddress follows the same io/main-thread pattern, and its handler receives this
        // fragment like every other output handler.
        outputs.billingAddress
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(AddPaymentShippingAddressHandler(this))
            .addTo(compositeDisposable)

        // Form fields feed the view model inputs only while the view exists
        view?.let {
            // Each field stream passes through its mapper before bindDriver pushes it into the
            // matching view model input, so the view model sees only mapped values.
            binding.firstNameTextInput.rawTextObservable.map(StringTransformLambda)
                .bindDriver(viewModel.inputs.firstName)
                .addTo(compositeDisposable)

            binding.lastNameTextInput.rawTextObservable.map(StringResourceMapper.INSTANCE)
                .bindDriver(viewModel.inputs.lastName)
                .addTo(compositeDisposable)

            binding.addressTextInput.rawTextObservable.map(AddressStringMapper)
                .bindDriver(viewModel.inputs.address)
                .addTo(compositeDisposable)

            binding.aptSuiteTextInput.rawTextObservable.map(PrimaryStringTransformer)
                .bindDriver(viewModel.inputs.apartment)
                .addTo(compositeDisposable)

            binding.cityTextInput.rawTextObservable.map(ProductQueryNormalizer)
                .bindDriver(viewModel.inputs.city)
                .addTo(compositeDisposable)

            // A province is sent only when the drop-down dialog is dismissed. withLatestFrom pairs
            // that dismissal with the most recent item, and a dismissal before any item has been
            // emitted produces nothing.
            val provinceObservable = binding.provinceDropDown.dialogDismissObservable
                .withLatestFrom(binding.provinceDropDown.rawItemObservable, InputCombiner())

            // The combined value is mapped before binding. The postal code below likewise passes
            // through two maps, the first built with this fragment.
            provinceObservable.map(StringFormatLambda)
                .bindDriver(viewModel.inputs.province)
                .addTo(compositeDisposable)

            (binding.postalCodeTextInput.rawTextObservable.map(AddPaymentStepOneTextSupplier(this))).map(
                StringFormatMapper,
            )
                .bindDriver(viewModel.inputs.postalCode)
                .addTo(compositeDisposable)

            // Clicks go straight to continueClicked. Whether they are acted on is up to the view
            // model, which also drives continueEnabled above.
            binding.continueButton.createClicksObservable()
                .bindDriver(viewModel.inputs.continueClicked)
                .addTo(compositeDisposable)
        }
    }

    override fun onPause() {
        super.onPause()
        // Disposes every binding made in onResume so handlers holding this fragment stop receiving
        // values while it is paused. Without this, each resume would add a duplicate set.
        compositeDisposable.clear()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Labels the progress header with the two step titles, billing first and then method, and
        // marks index 0, the first, as current.
        binding.stageProgressView.apply {
            setSteps(
                listOf(
                    context.getString(R.string.payment_add_step_billing_title),
                    context.getString(R.string.payment_add_step_method_title),
                )
            )
            updateStep(0)
        }
    }
}
