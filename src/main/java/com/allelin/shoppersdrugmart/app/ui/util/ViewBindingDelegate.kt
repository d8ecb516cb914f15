/*
 * Gives fragments a property delegate that binds their current view through a factory and caches
 * the binding for that view's lifetime only. The cache is dropped when the view lifecycle is
 * destroyed, so a recreated view gets a fresh binding on the next read.
 */
package com.allelin.shoppersdrugmart.app.ui.util

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * The factory receives the fragment's existing root view; it binds that view and does not inflate
 * a layout.
 */
fun <T : ViewBinding> Fragment.viewBinding(factory: (View) -> T): ReadOnlyProperty<Fragment, T> =
    FragmentViewBindingProperty(this, factory)

private class FragmentViewBindingProperty<T : ViewBinding>(
    private val fragment: Fragment,
    private val viewBindingFactory: (View) -> T
) : ReadOnlyProperty<Fragment, T>, DefaultLifecycleObserver {

    private var viewBinding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>) =
        viewBinding ?: run {
            // requireView throws when the fragment has no view, so the delegate may be read only
            // between view creation and view destruction.
            val view = fragment.requireView()
            viewBindingFactory(view).apply {
                // Cache only once the view lifecycle can notify us to release the binding
                if (fragment.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                    // viewLifecycleOwner is a separate owner for each view, so each cached binding
                    // observes the lifecycle of the view it wraps.
                    fragment.viewLifecycleOwner.lifecycle.addObserver(this@FragmentViewBindingProperty)
                    viewBinding = this
                }
            }
        }

    override fun onDestroy(owner: LifecycleOwner) {
        // Drops the binding when the view is destroyed, even though the fragment itself may live
        // on.
        viewBinding = null
    }
}
