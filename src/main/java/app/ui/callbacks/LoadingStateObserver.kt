/*
 * Switches a loading-state layout to its content on every call: the loading, error and empty views
 * are hidden and the content view is shown.
 */
package app.ui.callbacks

import android.view.View
import app.ui.binding.LoadingStateBinding

class LoadingStateObserver(val binding: LoadingStateBinding) : Function1<Unit, Unit> {

    override fun invoke(unused: Unit) {
        binding.loadingView.visibility = View.GONE
        binding.errorView.visibility = View.GONE
        binding.emptyView.visibility = View.GONE
        binding.contentView.visibility = View.VISIBLE
    }
}
