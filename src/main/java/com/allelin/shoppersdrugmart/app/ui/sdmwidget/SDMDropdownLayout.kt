/*
 * A form field that shows a value picked from a list dialog, driven through Rx subjects on an
 * injected ProvinceSelector. Public setters and taps push into that object's subjects.
 * onAttachedToWindow subscribes to its state streams to update the text, padding, backgrounds and
 * error label, and to build the dialog. Typed or set text goes out through rawTextListener and
 * rawTextObservable. Subscriptions live only between attach and detach.
 */
package com.allelin.shoppersdrugmart.app.ui.sdmwidget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.view.updatePadding
import com.jakewharton.rxbinding3.widget.textChanges
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.databinding.ViewDropdownLayoutBinding
import androidx.core.content.ContextCompat
import app.interop.getStringRes
import app.interop.setVisibleOrGone
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import app.mapping.toOptional
import account.menu.DropdownItem
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.contentful.AttrIds
import app.account.validation.ValidationResult
import app.functions.ProvinceSelector

class SDMDropdownLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int = DEFAULT_VALUE
) : LinearLayout(context, attrs, defStyle), KoinComponent {

    companion object {

        const val DEFAULT_VALUE = 0

        /** A tap on the dropdown, as its own field's click: it asks for the choice dialog. */
        fun onDropdownClicked(layout: SDMDropdownLayout) = layout.viewModel.submitSubject.onNext(Unit)
    }

    val binding: ViewDropdownLayoutBinding =
        ViewDropdownLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Koin resolves this lazily, but the property initializers below read it during construction,
     * so it is resolved then.
     */
    private val viewModel: ProvinceSelector by inject()

    init {

        /**
         * Read attributes from our attrs set
         */
        val typedArray = context
            .obtainStyledAttributes(
            attrs,
            AttrIds.attrIdsA
        )
        // Index 0 of the styled attributes is read as a string resource for the hint; 0 means the
        // attribute is unset, and the hint is left unchanged.
        typedArray.getResourceId(0, 0).takeIf { it != 0 }?.let {
            binding.dropdownLayout.hint = typedArray.resources.getString(it)
        }
        typedArray.recycle()

        binding.dropdownItem.setOnClickListener {
            viewModel.submitSubject.onNext(Unit)
        }
    }

    /**
     * Holds the subscriptions made on attach. It is cleared rather than disposed on detach, so a
     * later attach can add to it again.
     */
    private val compositeDisposable = CompositeDisposable()
    private val rawTextSubject = PublishSubject.create<String>()
    val rawItemObservable: Observable<String> = viewModel.validationTextState
    /**
     * Setting the same text twice, for example the same province name, emits only once here.
     */
    val rawTextObservable: Observable<String> = rawTextSubject.hide().distinctUntilChanged()
    val dialogDismissObservable: Observable<Unit> = viewModel.closePageState

    /**
     * Unlike rawTextObservable, this is called for every text change, including repeats.
     */
    var rawTextListener: ((String) -> Unit)? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Each emission is a pair of the items and the title. Picking row id emits that item. Any
        // dismiss emits on closePageSubject, including the dismiss after a pick or the close
        // button.
        viewModel.provinceDialogData.subscribe {
            AlertDialog.Builder(this.context)
                .setTitle(it.second)
                .setItems(
                    it.first.map { data -> data.displayData }
                        .toTypedArray()
                ) { _, id ->
                    viewModel.selectedProvinceSubject.onNext(it.first[id].toOptional())
                }
                .setNegativeButton(
                    getStringRes(R.string.account_shipping_address_select_province_dialog_close, this),
                    null
                )
                .setOnDismissListener { viewModel.closePageSubject.onNext(Unit) }
                .show()
        }.addTo(compositeDisposable)

        // Writing the text here also triggers the textChanges subscription below.
        viewModel.dialogTitleState.subscribe { text ->
            setDisplayData(text)
        }.addTo(compositeDisposable)

        // The emitted value sets the top padding; the bottom keeps the view's current bottom
        // padding.
        viewModel.provinceCodeState.subscribe { paddingTop ->
            binding.dropdownItem.updatePadding(top = paddingTop, bottom = paddingBottom)
        }.addTo(compositeDisposable)

        // The emitted values are drawable resource ids, both here and for the field background
        // below.
        viewModel.validationLayoutState.subscribe { background ->
            binding.dropdownLayout.background = ContextCompat.getDrawable(context, background)
        }.addTo(compositeDisposable)

        viewModel.provinceListState.subscribe { background ->
            binding.dropdownItem.background = ContextCompat.getDrawable(context, background)
        }.addTo(compositeDisposable)

        viewModel.inputValidState.subscribe { isVisible ->
            binding.dropdownErrorTextView.setVisibleOrGone(isVisible)
        }.addTo(compositeDisposable)

        viewModel.validationErrorState.subscribe { text ->
            binding.dropdownErrorTextView.text = text
        }.addTo(compositeDisposable)

        // Only the bottom padding changes; the top keeps its current value.
        viewModel.paddingState.subscribe { paddingBottom ->
            binding.textInputEditTextLinearLayout.updatePadding(top = paddingTop, bottom = paddingBottom)
        }.addTo(compositeDisposable)

        // RxBinding's textChanges emits the current text when subscribed, so every attach reports
        // the existing text once.
        binding.dropdownItem
            .textChanges()
            .subscribe { text ->

                rawTextListener?.let {
                    it(text.toString())
                }

                val str = text.toString()
                rawTextSubject.onNext(str)
            }.also {
                compositeDisposable.add(it)
            }
    }

    fun setTitle(title: String) {
        viewModel.dialogTitleSubject.onNext(title)
    }

    fun setValidation(type: ValidationResult) {
        viewModel.validationSubject.onNext(type)
    }

    /** The field's validation, as a form's error output sets it. */
    var error: ValidationResult? = null
        set(value) {
            field = value
            // A null value is stored but never sent on, so the last validation sent stays in
            // effect.
            value?.let { setValidation(it) }
        }


    fun setSelection(item: DropdownItem) {
        // Goes through the same subject as a pick from the dialog.
        viewModel.selectedProvinceSubject.onNext(item.toOptional())
    }

    fun setData(data: List<DropdownItem>) {
        viewModel.provincesSubject.onNext(data)
    }

    fun setDisplayData(text: String) {
        binding.dropdownItem.setText(text)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops all view updates and listener calls until the next attach.
        compositeDisposable.clear()
    }

}
