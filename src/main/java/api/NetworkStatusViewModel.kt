package api

import androidx.lifecycle.ViewModel
import com.jakewharton.rxrelay2.BehaviorRelay

/**
 * Whether the device is online, as the connectivity broadcasts report it; the screens that show
 * the no-connection message observe [Outputs.isConnected].
 */
class NetworkStatusViewModel : ViewModel() {

    val outputs = Outputs()

    class Outputs {
        /** Takes each reported state and hands the latest one to every new observer. */
        val isConnected: BehaviorRelay<Boolean> = BehaviorRelay.create()
    }
}
