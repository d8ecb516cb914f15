package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.RequestRefillStepThreeFragment
import kotlin.jvm.internal.Lambda

final class RequestRefillStepThreeAction(
        @JvmField val fragment: RequestRefillStepThreeFragment
) : Lambda<Unit>(0), Function0<Unit> {
   /**
    * The generic error's call button: dials the pharmacy's help line (number 1).
    */
   override operator fun invoke() {
      fragment.dialCallForHelp(1)
   }
}
