package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.RequestRefillStepThreeFragment
import kotlin.jvm.internal.Lambda

final class RequestRefillStepThreeAction(
        @JvmField val fragment: RequestRefillStepThreeFragment
) : Lambda<Unit>(0), Function0<Unit> {
   /**
    * Retry callback that passes the fixed value 1 to fragment.retry.
    */
   override operator fun invoke() {
      fragment.retry(1)
   }
}
