/*
 * Wraps an inflated input-field layout (a text input layout with an edit text, an error text view
 * and a right-side icon) and drives it from an injected LoginInputState. XML attributes are read
 * once at construction to set the hint, IME options, input type, length cap, hint colour and the
 * icon. While the view is attached to a window, it subscribes to the view model's focus,
 * validation, padding and style streams and applies each emission to the child views. Detaching
 * clears those subscriptions. Raw text, editor actions, focus loss and clicks are exposed as
 * streams for callers, and text is set by emitting into the view model rather than writing to the
 * field.
 */
package com.allelin.shoppersdrugmart.app.ui.sdmwidget

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.style.BackgroundColorSpan
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.longClicks
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.databinding.InputFieldBinding
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.preferences.PreferenceStore
import app.contentful.AttrIds
import androidx.core.content.ContextCompat
import app.interop.setVisibleOrGone
import app.account.validation.EmptyLength
import app.account.validation.InvalidLength
import app.account.validation.InvalidMessage
import app.account.validation.ValidLength
import app.functions.LoginInputState

class SDMAutoCompleteTextInputEditTextLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), KoinComponent {

    /**
     * Injected lazily through Koin, and handed to the inner edit text in init, so the wrapper and
     * the field share this one object.
     */
    private val layoutViewModel: LoginInputState by inject()

    private val sharedPrefs: PreferenceStore by inject()

    /**
     * Holds only the subscriptions made in onAttachedToWindow. It is cleared rather than disposed
     * on detach, so a later attach can add to it again.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Inflated and attached to this layout at construction. It must stay declared before editText,
     * which reads from it, because property initializers run in declaration order.
     */
    val binding: InputFieldBinding = InputFieldBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    val rawTextObservable: Observable<String> = layoutViewModel.rawText
    val rawEditorActionsObservable: Observable<Int> = layoutViewModel.rawEditorActions

    // Emits whenever the input loses focus
    val focusOutObservable: Observable<Unit> = layoutViewModel.linkedState
        .filter { !it }
        .map { Unit }

    /**
     * Null when the text input layout has no edit text child, which is why every use goes through
     * a safe call.
     */
    private val editText: EditText? = binding.textInputLayout.editText

    init {
        (binding.textInputLayout.editText as? SDMAutoCompleteTextInputEditText)?.layoutViewModel = layoutViewModel

        // Attributes are read only when the view is inflated with an AttributeSet; each index is a
        // position in AttrIds.attrIdsB.
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, AttrIds.attrIdsB)
            binding.textInputLayout.hint = typedArray.getString(3)
            editText?.imeOptions = typedArray.getInt(2, 5)
            editText?.inputType = typedArray.getInt(1, 1)
            // This replaces any existing filters; with no length attribute, the cap is 999
            // characters.
            editText?.filters = arrayOf(InputFilter.LengthFilter(typedArray.getInt(4, 999)))
            binding.textInputLayout.defaultHintTextColor = typedArray.getColorStateList(0)
            binding.rightIconImageView.setVisibleOrGone(typedArray.getBoolean(6, false))
            binding.rightIconImageView.setImageResource(typedArray.getResourceId(5, 0))
            // The TypedArray must not be read after this recycle call.
            typedArray.recycle()
        }
    }

    /**
     * Built on first access, so the click bindings exist only if a caller reads this. It merges
     * taps on the field and on the right icon.
     */
    val wrappedClicks: Observable<Unit> by lazy {
        Observable.merge(editText?.clicks(), binding.rightIconImageView.clicks())
    }

    val wrappedAllClicks: Observable<Unit> by lazy {
        // Like wrappedClicks, but long presses on the field also emit.
        Observable.merge(editText?.clicks(), editText?.longClicks(), binding.rightIconImageView.clicks())
    }

    val errorTextView: TextView
        get() = binding.textInputErrorTextView

    var hint: CharSequence?
        get() = binding.textInputLayout.hint
        set(value) {
            binding.textInputLayout.hint = value
        }

    val text: Editable?
        get() = editText?.text

    /**
     * Routed through the view model's textSubject instead of being written to the edit text here.
     */
    fun setText(text: String) {
        layoutViewModel.textSubject.onNext(text)
    }

    /**
     * Subscribing here rather than in init ties the subscriptions to the attached period and
     * balances them with the clear on detach; each attach subscribes afresh.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Gaining focus in the view model moves real focus to the text input layout; a false
        // emission does nothing here.
        layoutViewModel.linkedState.subscribe { isInFocus ->
            if (isInFocus) {
                binding.textInputLayout.requestFocus()
            }
        }.addTo(compositeDisposable)

        layoutViewModel.validationState.subscribe { validationResult ->
            when (validationResult) {
                is InvalidMessage -> {
                    binding.textInputErrorTextView.text = validationResult.errorMessage
                }
                is InvalidLength -> {
                    binding.textInputErrorTextView.text = validationResult.errorMessage

                    // Highlight the characters beyond the limit and clear the highlight before it
                    binding.autoCompleteTextView.text
                        ?.setSpan(BackgroundColorSpan(ContextCompat.getColor(context, R.color.deprecatedVery_light_pink)), resources.getInteger(R.integer.comments_character_max), validationResult.totalCharacters, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

                    // With a limit resource of 200 and totalCharacters of 215, the pink span
                    // covers 200 to 215 and this transparent one covers 0 to 199; setSpan needs
                    // totalCharacters to be within the current text length.
                    binding.autoCompleteTextView.text
                        ?.setSpan(BackgroundColorSpan(ContextCompat.getColor(context, R.color.transparent)), 0, resources.getInteger(R.integer.comments_character_max) - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                }
                // EmptyLength is a singleton matched by equality. It clears the error text but
                // leaves existing spans in place.
                EmptyLength.INSTANCE -> {
                    binding.textInputErrorTextView.text = ""
                }
                is ValidLength -> {
                    binding.textInputErrorTextView.text = ""

                    // Lays a transparent span over the whole counted text, from 0 to
                    // totalCharacters, on top of any earlier pink highlight.
                    binding.autoCompleteTextView.text
                        ?.setSpan(BackgroundColorSpan(ContextCompat.getColor(context, R.color.transparent)), 0, validationResult.totalCharacters, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                }
            }
        }.addTo(compositeDisposable)

        // Each emission replaces only the edit text's top padding; left, right and bottom keep
        // their current values.
        layoutViewModel.paddingState.subscribe {
            editText?.let { view ->
                view.setPadding(view.paddingLeft, it, view.paddingRight, view.paddingBottom)
            }
        }.addTo(compositeDisposable)

        setupStyleObservable()
    }

    private fun setupStyleObservable() {
        // Each emitted style resource is applied as the field's text appearance, and is cleared on
        // detach with the other subscriptions.
        layoutViewModel.styleState.subscribe { styleRes ->
            editText?.let { TextViewCompat.setTextAppearance(it, styleRes) }
        }.addTo(compositeDisposable)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        compositeDisposable.clear()
    }

    /**
     * Forwarded to the field and the icon, since the click streams above listen on those children.
     */
    override fun setClickable(clickable: Boolean) {
        super.setClickable(clickable)
        editText?.isClickable = clickable
        binding.rightIconImageView.isClickable = clickable
    }

    /**
     * Only the edit text follows; the icon keeps its own enabled state.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        editText?.isEnabled = enabled
    }

    /**
     * Only the edit text follows; the icon's focusability is left unchanged.
     */
    override fun setFocusable(focusable: Boolean) {
        super.setFocusable(focusable)
        editText?.isFocusable = focusable
    }

    /**
     * Only this view's own state goes into the container, so child views, including the edit text,
     * neither save nor restore state through it.
     */
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    fun setSearchIconVisibleOrGone(isVisible: Boolean) {
        binding.rightIconImageView.setVisibleOrGone(isVisible)
    }

    /**
     * Parcelable state that writes a sparse array of child states after the base view state; the
     * creator reads them back in the same order.
     */
    class SavedState(parcel: Parcel) : View.BaseSavedState(parcel) {
        var viewsState: SparseArray<Parcelable>? = null

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            @Suppress("UNCHECKED_CAST")
            out.writeSparseArray(viewsState as SparseArray<Any>)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel): SavedState {
                    val state = SavedState(source)
                    // Uses this class's class loader to rebuild the stored Parcelables.
                    state.viewsState = source.readSparseArray(SavedState::class.java.classLoader)
                    return state
                }

                override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
            }
        }
    }
}
