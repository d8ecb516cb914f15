package ads.listeners

import android.content.Context
import com.google.android.gms.ads.admanager.AppEventListener
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * App events of a loaded banner creative: the creative sends its alt text, which the banner view
 * reads out as its content description; the banner counts as loaded (its sponsored label shows)
 * only when ads were enabled for this load.
 */
class SponsoredLabelListener(
    private val context: Context,
    private val adLoadedFlow: MutableStateFlow<Boolean>,
    private val isAdEnabled: Boolean,
    private val onAltTextFound: (String) -> Unit
) : AppEventListener {

    override fun onAppEvent(name: String, data: String?) {
        if (!data.isNullOrBlank()) {
            onAltTextFound(data)
        }
        adLoadedFlow.value = isAdEnabled
    }
}
