/*
 * Custom ConstraintLayout that inflates the biometric sign-in button layout into itself and
 * exposes the binding along with a click setter for its title text.
 */
package com.allelin.shoppersdrugmart.viewcomponents.buttons.biometricsigninbuttoncomponent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.databinding.ViewComponentBiometricSignInButtonBinding

class BiometricSignInButtonComponent : ConstraintLayout {
    /**
     * Passes style 0, so no default style attribute is applied.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, DEFAULT_STYLE)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // The layout is inflated with attachToRoot set to false, added explicitly inside apply,
        // and then bound. The binding must be set here because the val declared below has no
        // initializer.
        binding = ViewComponentBiometricSignInButtonBinding.bind(
            LayoutInflater.from(context).inflate(
                R.layout.view_component_biometric_sign_in_button,
                this,
                false
            ).apply {
                addView(this)
            }
        )
        // Gives the component default params of full parent width and wrap-content height.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    val binding: ViewComponentBiometricSignInButtonBinding
    /**
     * Only titleText receives the listener, not the whole component, and passing null removes it.
     */
    fun setOnButtonClickListener(listener: ((View) -> Unit)?) {
        binding.titleText
            .setOnClickListener(listener)
    }

    companion object {
        const val DEFAULT_STYLE: Int = 0
    }
}
