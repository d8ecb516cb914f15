package app.webmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import data.DataSource
import onboarding.Go

class WebViewModel(val source: DataSource) : ViewModel() {
    private val lazyViewModel = lazy(ViewModelFactory)

    /**
     * Reading value here runs the factory at construction, so nothing is deferred.
     */
    private val viewModel: MutableLiveData<Any> = lazyViewModel.value

    /** The onboarding pager's last choice, for the screen that shows the pager. */
    val choice: androidx.lifecycle.LiveData<Any> get() = viewModel

    /** The onboarding pager's choice, held for the screen that shows the pager; any but Next finishes it. */
    fun go(destination: Go) {
        if (destination != Go.Next) source.didFinishOnboarding = true
        viewModel.value = destination
    }

  object ViewModelFactory : () -> MutableLiveData<Any> {
    override fun invoke(): MutableLiveData<Any> = MutableLiveData()
  }

}
