/*
 * Returns the wrapped fragment as the ViewModelStoreOwner each time it is invoked, for
 * ViewModelResolver to use.
 */
package com.allelin.shoppersdrugmart.shop.ui.viewcontroller

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class FragmentProvider(
    private val fragment: Fragment
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = fragment
}
