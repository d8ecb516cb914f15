/*
 * Inflates an activity's view binding on first read and caches it until the activity is destroyed.
 * getValue builds the binding with the supplied inflater function and the activity's
 * LayoutInflater, then registers this object as a lifecycle observer and stores the result.
 * onDestroy clears the cache.
 */
package com.allelin.shoppersdrugmart.app.ui.util

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ActivityViewBindingProperty(
    private val activity: AppCompatActivity,
    private val bindingInflater: (inflater: LayoutInflater) -> ViewBinding
) :
    ReadOnlyProperty<AppCompatActivity, ViewBinding>,
    DefaultLifecycleObserver {

    private var binding: ViewBinding? = null

    override fun getValue(
        thisRef: AppCompatActivity,
        property: KProperty<*>
    ): ViewBinding {
        // INITIALIZED ranks above only DESTROYED, so after destruction every read inflates a new,
        // uncached binding and adds no observer.
        return binding ?: bindingInflater(activity.layoutInflater)
            .apply {
                // Cache only once the lifecycle can notify us to release the binding
                if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                    activity.lifecycle.addObserver(this@ActivityViewBindingProperty)
                    binding = this
                }
            }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Releases the binding so its views are not held past the activity's lifetime.
        binding = null
    }
}
