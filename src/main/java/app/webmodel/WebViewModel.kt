package app.webmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData as v_2
import data.DataSource

class WebViewModel(val source: DataSource) : ViewModel() {
    private val lazyViewModel = lazy(ViewModelFactory)

    /**
     * Reading value here runs the factory at construction, so nothing is deferred.
     */
    private val viewModel: v_2<Any> = lazyViewModel.value

  object ViewModelFactory : () -> v_2<Any> {
    override fun invoke(): v_2<Any> = v_2()
  }

}
