/*
 * Keeps the activity's favourites badge in step with the view model's favourite count while the
 * activity is at least CREATED.
 */
package app.onboarding

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.allelin.shoppersdrugmart.app.ui.MainActivity

class FavouriteCountCollector(private val activity: MainActivity) {
    suspend fun collect() {
        // Suspends the caller until the lifecycle drops below CREATED, which cancels the collect
        // at that point.
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            activity.mainViewModel.favourites.outputs.favouriteCount.collect { count ->
                activity.apply {
                    favouritesCount = count
                    updateFavouritesBadge()
                }
            }
        }
    }
}
