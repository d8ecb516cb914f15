package an

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import app.functions.LoginInputState
import com.google.android.material.textfield.TextInputEditText

/**
 * A text field that shows [clearIcon] at its end while it has focus and text; a tap on the icon
 * empties the field. Linked to a field view model, it reports its text, focus and editor actions
 * there and shows the text that the model is given.
 */
open class ClearableEditText(context: Context, attrs: AttributeSet?, private val clearIcon: Drawable?) :
    TextInputEditText(context, attrs) {

    private var layoutViewModel: LoginInputState? = null

    init {
        clearIcon?.setBounds(0, 0, clearIcon.intrinsicWidth, clearIcon.intrinsicHeight)
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateClearIcon()
                layoutViewModel?.passwordSubject?.onNext(s?.toString().orEmpty())
            }
        })
        setOnFocusChangeListener { _, hasFocus ->
            updateClearIcon()
            layoutViewModel?.linkedSubject?.onNext(hasFocus)
        }
        setOnEditorActionListener { _, actionId, _ ->
            layoutViewModel?.attemptCountSubject?.onNext(actionId)
            false
        }
    }

    fun setLayoutViewModel(viewModel: LoginInputState) {
        layoutViewModel = viewModel
        viewModel.passwordState.subscribe { value ->
            if (value != text?.toString()) setText(value)
        }
    }

    private fun updateClearIcon() {
        val show = hasFocus() && !text.isNullOrEmpty()
        val icons = compoundDrawablesRelative
        setCompoundDrawablesRelative(icons[0], icons[1], if (show) clearIcon else null, icons[3])
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val icon = compoundDrawablesRelative[2]
        if (icon != null && event.action == MotionEvent.ACTION_UP &&
            event.x >= width - paddingEnd - icon.bounds.width()
        ) {
            text?.clear()
            return true
        }
        return super.onTouchEvent(event)
    }
}
