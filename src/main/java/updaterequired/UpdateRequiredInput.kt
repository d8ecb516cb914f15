package updaterequired

import android.os.Bundle
import androidx.navigation.NavArgs

/** The update-required screen's argument: the remote config's message for the minimum version. */
class UpdateRequiredInput(val message: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UpdateRequiredInput {
            bundle.classLoader = UpdateRequiredInput::class.java.classLoader
            require(bundle.containsKey("message")) { "Required argument \"message\" is missing and does not have an android:defaultValue" }
            return UpdateRequiredInput(requireNotNull(bundle.getString("message")) { "Argument \"message\" is marked as non-null but was passed a null value." })
        }
    }
}
