/*
 * Shows the store results list or the empty view depending on whether the incoming list has any
 * items.
 */
package app.ui.callbacks

import android.view.View
import app.ui.binding.LoadingStateBinding
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.FindInStoreFragment

class FindInStoreResultsObserver(
  private val binding: LoadingStateBinding,
  private val fragment: FindInStoreFragment,
) : (List<*>?) -> Unit {
  override fun invoke(it: List<*>?): Unit {
    // Null and empty lists take this branch; the adapter and loading view are left as they are.
    if (it.isNullOrEmpty()) {
      binding.recyclerView.visibility = View.GONE
      binding.emptyView.visibility = View.VISIBLE
    } else {
      // The list is submitted before it is made visible, and the loading view is hidden only here.
      fragment.storesAdapter.submitList(it)
      binding.recyclerView.visibility = View.VISIBLE
      binding.emptyView.visibility = View.GONE
      binding.loadingView.visibility = View.GONE
    }
  }
}
