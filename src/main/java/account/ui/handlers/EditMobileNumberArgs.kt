package account.ui.handlers

import android.os.Bundle
import androidx.navigation.NavArgs

/** The edit-mobile-number screen's argument: the number it opens with (EditMobileNumberAction's phoneNumber). */
data class EditMobileNumberArgs(val initialNumber: String = "") : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditMobileNumberArgs = EditMobileNumberArgs(bundle.getString("phoneNumber") ?: "")
    }
}
