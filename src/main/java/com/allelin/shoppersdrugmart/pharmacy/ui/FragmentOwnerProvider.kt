/*
 * Wraps one fragment as a zero-argument function that always returns that same fragment.
 */
package com.allelin.shoppersdrugmart.pharmacy.ui

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(private val fragment: Fragment) : () -> Fragment {
    override operator fun invoke() = fragment
}
