package screen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The host activity's record of which of its screens shows. */
class HostViewModel : ViewModel() {
    private val current = MutableLiveData<HostScreen>()
    val screen: LiveData<HostScreen> = current

    fun setScreen(screen: HostScreen) {
        current.value = screen
    }
}
