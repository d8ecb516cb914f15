/*
 * Exposes FragmentAllReviewsBinding.bind as a View-to-binding function object wherever a Function1
 * is expected.
 */
package com.allelin.shoppersdrugmart.shop.ui.viewcontroller

import android.view.View

import com.allelin.shoppersdrugmart.databinding.FragmentAllReviewsBinding

object Binder :
    Function1<View,
        FragmentAllReviewsBinding> {
    override fun invoke(view: View) = FragmentAllReviewsBinding.bind(view)
}
