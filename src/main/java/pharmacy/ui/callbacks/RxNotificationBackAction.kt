/*
 * A no-argument callback that sends a back press to the notification fragment's activity. It does
 * nothing if the fragment has no activity, for example after it detaches.
 */
package pharmacy.ui.callbacks

import androidx.activity.ComponentActivity
import com.allelin.shoppersdrugmart.pharmacy.ui.RxNotificationFragment
import kotlin.jvm.internal.Lambda

final class RxNotificationBackAction(
    @JvmField val fragment: RxNotificationFragment
) : Lambda<Unit>(0), Function0<Unit> {

   public override operator fun invoke() {
      val activity: ComponentActivity? = this.fragment.activity
      if (activity != null) {
         activity.onBackPressed()
      }
   }
}
