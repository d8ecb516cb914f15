/*
 * Leaves only the loading view visible and hides the error, empty and content views, whatever
 * state came before.
 */
package app.ui.callbacks

import android.view.View
import app.ui.binding.LoadingStateBinding

class ShowHideViewsLambda(
    val binding: LoadingStateBinding
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        binding.errorView.visibility = View.GONE
        binding.loadingView.visibility = View.VISIBLE
        binding.emptyView.visibility = View.GONE
        binding.contentView.visibility = View.GONE
    }
}
