/*
 * Reads the my-prescriptions screen's optional account type back out of a navigation Bundle.
 * fromBundle sets the Bundle's class loader, then reads the value, and it returns null when the
 * key is absent, which matches the constructor default.
 */
package pharmacy.ui.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import java.io.Serializable

data class MyPrescriptionsFragmentArgs(val currentAccountType: DRxAccountType? = null) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyPrescriptionsFragmentArgs {

            val result: DRxAccountType?
            bundle.setClassLoader(MyPrescriptionsFragmentArgs::class.java.classLoader)
            if (bundle.containsKey("currentAccountType"))
                // The check is on the declared type; if it is neither Parcelable nor Serializable,
                // this throws even though the key is present, and a stored value of another type
                // fails the cast with a ClassCastException.
                if (Parcelable::class.java.isAssignableFrom(DRxAccountType::class.java) || Serializable::class.java.isAssignableFrom(DRxAccountType::class.java))
                    result = bundle.get("currentAccountType") as DRxAccountType?
                else {
                    throw UnsupportedOperationException(DRxAccountType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            else
                result = null

            return MyPrescriptionsFragmentArgs(result)
        }
    }
}
