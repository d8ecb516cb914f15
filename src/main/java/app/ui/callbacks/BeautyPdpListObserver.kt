/*
 * Makes the product page's second recycler view visible and submits each incoming list to the
 * fragment's second adapter.
 */
package app.ui.callbacks

import android.view.View
import app.ui.binding.ProfileScreenBinding
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

class BeautyPdpListObserver(val binding: ProfileScreenBinding, val fragment: BeautyPdpFragment) : Function1<List<Any?>?, Unit> {

    override fun invoke(it: List<Any?>?) {
        // The view is shown even when the list is null or empty.
        binding.secondRecyclerView.visibility = View.VISIBLE
        fragment.secondAdapter.submitList(it)
    }
}
