/*
 * Wraps a switch under a covering view that takes every tap, so the switch changes only through
 * code here. By default a tap only unchecks it; assigning userCheckChanges installs a listener
 * that toggles both ways and reports the new state. createCoveringObservable instead emits the
 * state a tap asks for without changing anything. setChecked keeps the switch and the
 * accessibility description in step.
 */
package com.allelin.shoppersdrugmart.app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.allelin.shoppersdrugmart.databinding.ViewRxSwitchCompatBinding
import com.jakewharton.rxbinding3.view.clicks
import com.allelin.shoppersdrugmart.R
import app.interop.getStringRes
import io.reactivex.Observable

internal class RxSwitchCompat @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    val binding: ViewRxSwitchCompatBinding =
        ViewRxSwitchCompatBinding.inflate(LayoutInflater.from(context), this)

    init {
        with(binding.switchcompatInternalSwitch) { isClickable = false }
        // The covering view takes the clicks instead of the internal switch
        with(binding) {
            coveringView.setOnClickListener {
                if (switchcompatInternalSwitch.isChecked) {
                    switchcompatInternalSwitch.toggle()
                }
            }
        }
    }

    fun createCoveringObservable(): Observable<Boolean> {
        val coveringClick = binding.coveringView.clicks()
        // Each tap emits the opposite of the current state (unchecked emits true); RxBinding's
        // clicks() sets its own click listener on subscribe, replacing whichever covering listener
        // was set here.
        return coveringClick.map { !binding.switchcompatInternalSwitch.isChecked }
    }

    /** The switch's state; setting it is setChecked. */
    var isChecked: Boolean
        get() = binding.switchcompatInternalSwitch.isChecked
        /**
         * A separate JVM name is needed because the generated setter would clash with
         * setChecked(Boolean).
         */
        @JvmName("setCheckedState") set(value) = setChecked(value)

    fun setChecked(isOn: Boolean) {
        with(binding) {
            with(switchcompatInternalSwitch) {
                // Toggles only on a real change; the description below is rewritten on every call.
                if (isChecked != isOn) {
                    toggle()
                }
            }

            coveringView.contentDescription =
                getStringRes(if (isOn) R.string.accessibility_on else R.string.accessibility_off, this@RxSwitchCompat)
        }
    }

    fun setDisableSwitchChecked(isOn: Boolean) {
        with(binding) {
            // Acts on the second, disabled-style switch and leaves the content description alone.
            with(switchcompatInternalDisableSwitch) {
                if (isChecked != isOn) {
                    toggle()
                }
            }
        }
    }

    companion object {
        private const val defaultValue = 0
    }

    /** Told the new state each time the user taps the switch; once set, the covering view's taps toggle it both ways. */
    var userCheckChanges: ((toggleState: Boolean) -> Unit)? = null
        set(value) {
            field = value
            // Each assignment replaces the covering listener; assigning null still installs a
            // two-way toggle, just without notification.
            binding.coveringView.setOnClickListener {
                setChecked(!isChecked)
                // Receives the state after the toggle: tapping an unchecked switch passes true.
                value?.invoke(isChecked)
            }
        }

}
