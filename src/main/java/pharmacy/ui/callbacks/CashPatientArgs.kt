package pharmacy.ui.callbacks

import android.os.Bundle
import androidx.navigation.NavArgs

/** The cash-patient page's argument: the id of the store that the patient was looked up at. */
data class CashPatientArgs(val prescriptionNumbers: Int) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CashPatientArgs {
            bundle.setClassLoader(CashPatientArgs::class.java.classLoader)
            require(bundle.containsKey("prescriptionNumbers")) { "Required argument \"prescriptionNumbers\" is missing and does not have an android:defaultValue" }
            return CashPatientArgs(bundle.getInt("prescriptionNumbers"))
        }
    }
}
