/*
 * Ties a Material autocomplete field to a LoginInputState in both directions. The state's streams
 * drive keyboard focus, clear icon visibility and the field text. Typing, focus changes, editor
 * actions and taps on the clear icon are pushed into the state's subjects. Subscriptions live in
 * one CompositeDisposable that is cleared and rebuilt when the view is attached or the state is
 * replaced, and cleared on detach. Dropdown item clicks are re-emitted on resultClickObservable.
 */
package com.allelin.shoppersdrugmart.app.ui.sdmwidget

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.di5.EventRelay
import app.functions.LoginInputState
import app.interop.setKeyboardFocus
import io.reactivex.rxkotlin.addTo
import app.ui.adapters.AutocompleteEvent
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.allelin.shoppersdrugmart.R
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

class SDMAutoCompleteTextInputEditText @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttribute: Int = R.attr.editTextStyle
) : MaterialAutoCompleteTextView(context, attributeSet, defStyleAttribute),
    TextWatcher, View.OnTouchListener, View.OnFocusChangeListener, TextView.OnEditorActionListener {

    /**
     * Replacing the state drops every subscription to the old one before subscribing to the new
     * one, so two states never drive the view at once.
     */
    var layoutViewModel: LoginInputState? = null
        set(value) {
            field = value
            disposables.clear()
            bindViewModel()
        }

    private val clearIcon: Drawable? = context.getDrawable(R.drawable.ic_clear)

    // x coordinate from which a touch counts as a tap on the clear icon
    private val clearIconLeftPosition: Int by lazy { width - paddingRight - (clearIcon?.intrinsicWidth ?: 0) }

    private val disposables = CompositeDisposable()
    private val resultClickSubject: EventRelay<AutocompleteEvent> = EventRelay()
    val resultClickObservable: Observable<AutocompleteEvent> = resultClickSubject.observable

    init {
        // Bounds are required because setCompoundDrawables draws using the drawable's own bounds
        // rather than its intrinsic size.
        clearIcon?.let { it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight) }

        // The chosen item is forwarded as a String; an item of any other type becomes an empty
        // string.
        setOnItemClickListener { parent, _, position, _ ->
            val itemAtPosition =
                (parent.getItemAtPosition(position) as? String ?: "")

            resultClickSubject.onNext(AutocompleteEvent.MapFilterResultsClicked(itemAtPosition))
        }
    }

    /**
     * Each stream may be null and is then skipped; every subscription goes into disposables so it
     * can be cleared.
     */
    private fun bindViewModel() {
        layoutViewModel?.let { state ->
            state.linkedState?.subscribe {
                this@SDMAutoCompleteTextInputEditText.setKeyboardFocus(it)
            }?.addTo(disposables)

            // When submitting is allowed, the clear icon is placed at the end position; otherwise
            // the end drawable is removed.
            state.canSubmitState?.subscribe {
                clearIcon?.setVisible(it, false)
                setCompoundDrawables(
                    null, null,
                    clearIcon.takeIf { _ -> it }, null
                )
            }?.addTo(disposables)

            state.passwordState?.subscribe {
                // The comparison skips redundant setText calls, so an echoed value does not reset
                // the text or fire onTextChanged again.
                if (it != text.toString()) setText(it)
            }?.addTo(disposables)
        }
    }

    override fun afterTextChanged(editable: Editable?) {}

    override fun beforeTextChanged(
        charSequence: CharSequence?, startPosition: Int,
        oldLength: Int, newLength: Int
    ) {
    }

    override fun onTextChanged(
        charSequence: CharSequence?, startPosition: Int,
        oldLength: Int, newLength: Int
    ) {
        super.onTextChanged(charSequence, startPosition, oldLength, newLength)
        // Overrides TextView's own callback, so every text change, including setText calls, is
        // pushed to passwordSubject.
        layoutViewModel?.passwordSubject?.onNext(charSequence.toString())
    }

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        // Every touch event over the visible icon is consumed so the cursor does not move. Only
        // ACTION_UP clears the field, and it does so through passwordSubject rather than setText.
        clearIcon?.takeIf { it.isVisible }?.takeIf { motionEvent.x > clearIconLeftPosition }
            ?.let { drawable ->
                if (motionEvent.action == MotionEvent.ACTION_UP) {
                    layoutViewModel?.passwordSubject?.onNext("")
                }
                return true
            }
        return false
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        layoutViewModel?.linkedSubject?.onNext(hasFocus)
    }

    override fun onEditorAction(v: TextView, actionId: Int, keyEvent: KeyEvent?): Boolean {
        // Done reports focus loss and Search closes the dropdown. Every action id then reaches
        // attemptCountSubject, and returning false leaves the default editor handling in place.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            layoutViewModel?.linkedSubject?.onNext(false)
        }

        if (actionId == EditorInfo.IME_ACTION_SEARCH){
            dismissDropDown()
        }
        layoutViewModel?.attemptCountSubject?.onNext(actionId)
        return false
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        onFocusChangeListener = this
        setOnTouchListener(this)
        setOnEditorActionListener(this)

        // Clearing before binding keeps repeated attaches from stacking duplicate subscriptions.
        disposables.clear()
        bindViewModel()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // clear(), unlike dispose(), leaves the CompositeDisposable usable, so a later attach or
        // state change can bind again.
        disposables.clear()
    }

}
