/*
 * A composite text-input view that inflates a caller-given layout, reads hint, IME action, input
 * type, length limit, hint colour and right icon from XML attributes, and then renders a shared
 * input-state object obtained through Koin. While attached to a window it subscribes to that
 * object's streams: a focus flag that pulls focus into the field, validation results that drive
 * the error text, the character counter and highlight spans, a top padding value, and a field
 * state that swaps backgrounds and error visibility. Callers push text and validation into the
 * same object through setText, setValidation and error, and read clicks and state through the
 * exposed observables. All subscriptions sit in one CompositeDisposable that is cleared on detach.
 */
package com.allelin.shoppersdrugmart.app.ui.sdmwidget

import android.content.Context
import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spannable
import android.text.style.BackgroundColorSpan
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.contentful.AttrIds
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.longClicks
import com.allelin.shoppersdrugmart.R
import app.ui.state.InputFieldState.InputErrorListFocus
import app.ui.state.InputFieldState.InputErrored
import app.ui.state.InputFieldState.InputFocus
import app.ui.state.InputFieldState.InputStandby
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.preferences.PreferenceStore
import an.ClearableEditText as Breadcrumb2
import app.interop.setVisibleOrGone
import app.account.validation.EmptyLength
import app.account.validation.InvalidLength
import app.account.validation.InvalidMessage
import app.account.validation.ValidLength
import app.account.validation.ValidationResult
import app.account.validation.Valid
import app.functions.LoginInputState

/**
 * Callers must supply layoutRes, which names a layout that must contain text_input_layout,
 * right_icon_image_view, text_input_error_text_view and text_input_edit_text, or init throws on
 * the non-null assertions; the two counter views are optional.
 */
open class SDMEditTextLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
    layoutRes: Int
) : LinearLayout(context, attrs, defStyleAttr), KoinComponent {

    /**
     * Holds the subscriptions made in onAttachedToWindow so onDetachedFromWindow can drop them
     * together.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Taken from the TextInputLayout's own child, so it is null if that layout has no edit text,
     * which is why every use goes through a safe call.
     */
    val editText: EditText?
    private val textInputLayout: TextInputLayout
    private val rightIconImageView: ImageView
    val errorTextView: TextView
    private val textInputEditText: Breadcrumb2
    /**
     * Null when the inflated layout has no counter views; the validation handling then skips the
     * counter updates.
     */
    private val currentCountView: TextView?
    private val countTotalView: TextView?

    private val layoutViewModelLazy: Lazy<LoginInputState> = inject()
    private val sharedPrefsLazy: Lazy<PreferenceStore> = inject()
    /**
     * Resolved on first read; the observable properties below read it while they are initialised,
     * so the Koin lookup happens before the init block runs.
     */
    private val layoutViewModel: LoginInputState
        get() = layoutViewModelLazy.value
    private val sharedPrefs: PreferenceStore
        get() = sharedPrefsLazy.value

    /**
     * Both streams are passed through from the view model unchanged.
     */
    val rawTextObservable: Observable<String> =
            layoutViewModel.passwordState
    val rawEditorActionsObservable: Observable<Int> =
            layoutViewModel.attemptCountState

    // Emits once each time the field loses focus
    val focusOutObservable: Observable<Unit> = layoutViewModel.linkedState
        .filter { !it }
        .map { Unit }

    /**
     * Passed through unchanged from the view model's canSubmitState.
     */
    val clearIconStateObservable: Observable<Boolean> = layoutViewModel.canSubmitState

    /**
     * Lazy so every read of wrappedClicks returns the same merged Observable of edit-text and icon
     * clicks.
     */
    private val wrappedClicksLazy = lazy {
        Observable.merge(
                editText?.clicks(),
                rightIconImageView.clicks()
        )
    }

    /**
     * Same as the plain clicks stream, plus long clicks on the edit text.
     */
    private val wrappedAllClicksLazy = lazy {
        Observable.merge(
                editText?.clicks(),
                editText?.longClicks(),
                rightIconImageView.clicks()
        )
    }

    init {
        // Inflates with this view as parent, so the layout's views become children of this
        // LinearLayout.
        val view: View = View.inflate(context, layoutRes, this)
        textInputLayout = view.findViewById<TextInputLayout>(R.id.text_input_layout)!!
        rightIconImageView = view.findViewById<ImageView>(R.id.right_icon_image_view)!!
        errorTextView = view.findViewById<TextView>(R.id.text_input_error_text_view)!!
        textInputEditText = view.findViewById<Breadcrumb2>(R.id.text_input_edit_text)!!
        currentCountView = view.findViewById(R.id.text_current_count_view)
        countTotalView = view.findViewById(R.id.text_count_total)
        editText = textInputLayout.editText
        (textInputLayout.editText as? Breadcrumb2)?.setLayoutViewModel(layoutViewModel)

        if (attrs != null) {
            // The numeric indices below must match the attribute order in
            // AttrIds.attrIdsB.
            val typedArray = context.obtainStyledAttributes(attrs, AttrIds.attrIdsB)
            // When the attribute is missing the hint becomes null.
            textInputLayout.hint = typedArray.getString(3)
            // Defaults to IME_ACTION_NEXT and TYPE_CLASS_TEXT when the attributes are absent.
            editText?.imeOptions = typedArray.getInt(2, EditorInfo.IME_ACTION_NEXT)
            editText?.inputType = typedArray.getInt(1, InputType.TYPE_CLASS_TEXT)
            // Replaces any filters already on the edit text; with no attribute the limit is 999
            // characters.
            editText?.filters = arrayOf(InputFilter.LengthFilter(typedArray.getInt(4, 999)))
            textInputLayout.setDefaultHintTextColor(typedArray.getColorStateList(0))
            // The icon is hidden unless the attribute sets it visible.
            rightIconImageView.setVisibleOrGone(typedArray.getBoolean(6, false))
            val attributeResourceId = 5
            rightIconImageView.setImageResource(typedArray.getResourceId(attributeResourceId, Resources.ID_NULL))
            typedArray.recycle()
        }
    }

    /**
     * Runs on every attach, so subscriptions are made again after each detach and reattach.
     */
    final override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Only a true value acts here; false values reach callers through focusOutObservable.
        compositeDisposable.add(layoutViewModel.linkedState.subscribe {
            isInFocus -> if (isInFocus) { textInputLayout.requestFocus() } })

        compositeDisposable.add(layoutViewModel.validationState.subscribe{ state ->
            run{
                // Each result sets the error text; the length results also update the counter and
                // background spans.
                when(state){
                    is InvalidMessage -> errorTextView.text = state.errorMessage
                    Valid -> errorTextView.text = ""
                    is InvalidLength -> {
                        errorTextView.text = state.errorMessage
                        val total = state.totalCharacters
                        // The counter turns red, and characters from the configured maximum up to
                        // the total get a pink background while those before it get a transparent
                        // one; for a maximum of 10 and 13 characters, indices 10 to 13 are pink
                        // and 0 to 9 transparent.
                        currentCountView?.text = resources.getString(R.string.review_report_dash_comment_character_count, total)
                        currentCountView?.setTextColor(ContextCompat.getColor(context, R.color.SDM_Red))
                        textInputEditText.text?.setSpan(BackgroundColorSpan(ContextCompat.getColor(context, R.color.deprecatedVery_light_pink)), resources.getInteger(R.integer.comments_character_max), total, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                        textInputEditText.text?.setSpan(BackgroundColorSpan(ContextCompat.getColor(context, R.color.transparent)), DEFAULT_INDEX, resources.getInteger(R.integer.comments_character_max) - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                    }
                    is EmptyLength -> {
                        errorTextView.text = ""
                        currentCountView?.setTextColor(ContextCompat.getColor(context, R.color.SDM_Black))
                        // An empty field shows a count of 0 against the configured maximum.
                        currentCountView?.text = ""+ DEFAULT_INDEX
                        countTotalView?.text =resources.getString(R.string.review_report_slash_comment_max_count, resources.getInteger(R.integer.comments_character_max))
                    }
                    is ValidLength -> {
                        errorTextView.text = ""
                        val total = state.totalCharacters
                        currentCountView?.text = ""+total
                        currentCountView?.setTextColor(ContextCompat.getColor(context, R.color.SDM_Black))
                        // Lays a transparent background over the whole text, from index 0 to the
                        // total.
                        textInputEditText.text?.setSpan(BackgroundColorSpan(ContextCompat.getColor(context, R.color.transparent)), DEFAULT_INDEX, total, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                        countTotalView?.text =resources.getString(R.string.review_report_slash_comment_max_count, resources.getInteger(R.integer.comments_character_max) )
                    }
                }
            }
        })

        // Each emitted value becomes the edit text's top padding; the other three sides keep their
        // current values.
        compositeDisposable.add(layoutViewModel.paddingState.subscribe { top ->
            run {
               editText?.apply {  setPadding(paddingLeft, top, paddingRight, paddingBottom)} }
        })

        // Maps the field state to background drawables and error visibility; only InputFocus and
        // InputStandby touch the layout's top padding.
        compositeDisposable.add(layoutViewModel.submitEnabledState.subscribe { state ->
            when(state){
                InputErrored -> {
                    textInputLayout.background = ContextCompat.getDrawable(context, R.drawable.shape_text_input_layout_error)
                    editText?.background = ContextCompat.getDrawable(context, R.drawable.shape_text_input_edit_text_error)
                    errorTextView.visibility = View.VISIBLE
                }
                InputFocus -> {
                    textInputLayout.background = ContextCompat.getDrawable(context, R.drawable.shape_text_input_layout_edit)
                    editText?.background = ContextCompat.getDrawable(context, R.drawable.shape_text_input_edit_text_edit)
                    errorTextView.visibility = View.GONE
                    // Focus switches the layout to the focused top padding.
                    textInputLayout.setPadding(
                        textInputLayout.paddingLeft,
                        context.resources.getDimension(R.dimen.text_input_layout_top_padding_focused).toInt(),
                        textInputLayout.paddingRight,
                        textInputLayout.paddingBottom
                    )
                }
                InputStandby -> {
                    textInputLayout.background = ContextCompat.getDrawable(context, R.drawable.shape_text_input_layout_default)
                    editText?.background = ContextCompat.getDrawable(context, R.drawable.shape_text_input_edit_text_default)
                    errorTextView.visibility = View.GONE
                    // The default top padding comes back only when the field is empty, so a field
                    // holding text keeps the focused padding after losing focus.
                    if (editText?.text?.isEmpty() == true){
                        textInputLayout.setPadding(
                            textInputLayout.paddingLeft,
                            context.resources.getDimension(R.dimen.text_input_layout_top_padding).toInt(),
                            textInputLayout.paddingRight,
                            textInputLayout.paddingBottom
                        )
                    }
                }
                // Only the layout background changes here; the edit text keeps whatever background
                // it had.
                InputErrorListFocus -> {
                    textInputLayout.background = ContextCompat.getDrawable(context, R.drawable.shape_text_input_comment_error)
                    errorTextView.visibility = View.VISIBLE
                }
                // The stream can emit null, which leaves the view as it is.
                null -> {}
            }
        })
    }

    final override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // clear, unlike dispose, leaves the composite usable for the subscriptions added on the
        // next attach.
        compositeDisposable.clear()
    }

    /**
     * Saves only this view's own state, so the framework does not save the child views, the edit
     * text included.
     */
    public final override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        super.dispatchFreezeSelfOnly(container)
    }

    /**
     * Restores only this view's own state, matching the save above.
     */
    public final override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        super.dispatchThawSelfOnly(container)
    }

    @Suppress("NON_FINAL_MEMBER_IN_FINAL_CLASS", "NON_FINAL_MEMBER_IN_OBJECT")
    class SavedState : BaseSavedState {
        var viewState: SparseArray<Parcelable>? = null

        constructor(parcel: Parcel) : super(parcel)

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            @Suppress("UNCHECKED_CAST")
            out.writeSparseArray(viewState as SparseArray<Any>)
        }

        companion object CREATOR : Parcelable.Creator<SavedState> {
            override fun createFromParcel(parcel: Parcel): SavedState = SavedState(parcel).apply {
                // Reads the array with this class's class loader so its Parcelable entries can be
                // rebuilt.
                viewState = parcel.readSparseArray(SavedState::class.java.classLoader)
            }

            override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
        }
    }

    /**
     * Passes clickability on to the edit text and the right icon.
     */
    override fun setClickable(clickable: Boolean) {
        super.setClickable(clickable)
        editText?.isClickable = clickable
        rightIconImageView.isClickable = clickable
    }

    /**
     * Only the edit text follows; the right icon keeps its enabled state.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        editText?.isEnabled = enabled
    }

    override fun setFocusable(focusable: Boolean) {
        super.setFocusable(focusable)
        editText?.isFocusable = focusable
    }

    fun setHint( value: CharSequence?) {
        textInputLayout.hint = value
    }

    /**
     * The text goes to the view model's passwordSubject rather than being written to the edit text
     * here.
     */
    fun setText(text: String) { layoutViewModel.passwordSubject.onNext(text) }

    fun setValidation(validation: ValidationResult) { layoutViewModel.validationSubject.onNext(validation) }

    /** Shows a check's result, as setValidation does. */
    fun showValidation(validation: ValidationResult) = setValidation(validation)

    /**
     * The field's error, as a form's output gives it: a check's result, a message (maybe empty) that shows the field
     * in error, or null that shows it valid.
     */
    var error: Any? = null
        set(value) {
            field = value
            // A ValidationResult passes through, null becomes Valid, and any other value becomes
            // InvalidMessage of its string form; setting error to 42 sends InvalidMessage("42",
            // false).
            setValidation(if (value is ValidationResult) value else if (value == null) Valid else InvalidMessage(value.toString(), false))
        }

    val hint: CharSequence?
        get() = textInputLayout.hint

    val text: Editable?
        get() = editText?.text

    /**
     * Shows or hides the right icon, the same view whose visibility the XML attribute sets.
     */
    fun setSearchIconVisibleOrGone(isVisible: Boolean) {
        rightIconImageView.setVisibleOrGone(isVisible)
    }

    val wrappedClicks: Observable<Unit>
        get() = wrappedClicksLazy.value

    val wrappedAllClicks: Observable<Unit>
        get() = wrappedAllClicksLazy.value

}

/**
 * Used as the start index of the spans and as the count shown for an empty field.
 */
private const val DEFAULT_INDEX = 0
