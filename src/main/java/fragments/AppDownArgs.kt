package fragments

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the app-down screen: which part is down (the "viewType" that the splash's
 * action and the activity's dialog pass; 0 when none is given).
 */
data class AppDownArgs(val type: Int = 0) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AppDownArgs = AppDownArgs(bundle.getInt("viewType", 0))
    }
}
