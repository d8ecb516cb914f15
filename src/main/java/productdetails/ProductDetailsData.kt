package productdetails

import androidx.lifecycle.MutableLiveData

/**
 * The splash screen's state. It needs nothing to load: once loaded it tells the splash to move on,
 * and the screens after it check what they need themselves.
 */
class ProductDetailsData {

    /** Set once the splash may move on to the main screen. */
    val liveData = MutableLiveData<Any?>()

    fun loadSplash() {
        liveData.value = Unit
    }
}
