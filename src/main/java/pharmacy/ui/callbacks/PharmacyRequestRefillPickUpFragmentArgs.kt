/*
 * Holds the three arguments of the refill pick-up destination and rebuilds them from a Bundle in
 * fromBundle. The prescription list and the pharmacy store are required: a missing key or a null
 * value makes fromBundle throw IllegalArgumentException. The account type is optional and becomes
 * null when its key is absent.
 */
package pharmacy.ui.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillSteps
import java.io.Serializable

public data class PharmacyRequestRefillPickUpFragmentArgs(
  public val prescriptionsList: Array<RequestRefillSteps.Prescription>,
  public val pharmacyStore: RequestRefillSteps.PharmacyStore,
  public val currentAccountType: DRxAccountType?
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PharmacyRequestRefillPickUpFragmentArgs {
      // The bundle gets this class's class loader so that the app's own Parcelable classes can be
      // rebuilt when the values are read.
      bundle.setClassLoader(PharmacyRequestRefillPickUpFragmentArgs::class.java.classLoader)
      val __prescriptionsList : Array<RequestRefillSteps.Prescription>
      if (bundle.containsKey("prescriptionsList")) {
        // Each element of the Parcelable array is cast to Prescription, so an element of any other
        // type throws ClassCastException. An empty array is accepted and yields an empty array. A
        // key that is present but holds null reaches the non-null error.
        __prescriptionsList =
            bundle.getParcelableArray("prescriptionsList")?.map { it as
            RequestRefillSteps.Prescription }?.toTypedArray()
            ?: throw IllegalArgumentException("""Argument "prescriptionsList" is marked as non-null but was passed a null value.""")
      } else {
        throw IllegalArgumentException("""Required argument "prescriptionsList" is missing and does not have an android:defaultValue""")
      }
      val __pharmacyStore : RequestRefillSteps.PharmacyStore?
      if (bundle.containsKey("pharmacyStore")) {
        // This check uses the declared class, so it gives the same answer on every call.
        // bundle.get then returns the value whichever way it was stored.
        if (Parcelable::class.java.isAssignableFrom(RequestRefillSteps.PharmacyStore::class.java) ||
            Serializable::class.java.isAssignableFrom(RequestRefillSteps.PharmacyStore::class.java)) {
          __pharmacyStore =
              bundle.get("pharmacyStore") as RequestRefillSteps.PharmacyStore?
          if (__pharmacyStore == null) {
            throw IllegalArgumentException("""Argument "pharmacyStore" is marked as non-null but was passed a null value.""")
          }
        } else {
          throw UnsupportedOperationException(RequestRefillSteps.PharmacyStore::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("""Required argument "pharmacyStore" is missing and does not have an android:defaultValue""")
      }
      val __currentAccountType : DRxAccountType?
      if (bundle.containsKey("currentAccountType")) {
        // A present key that holds null is accepted here and gives a null account type, the same
        // result as an absent key.
        if (Parcelable::class.java.isAssignableFrom(DRxAccountType::class.java) ||
            Serializable::class.java.isAssignableFrom(DRxAccountType::class.java)) {
          __currentAccountType =
              bundle.get("currentAccountType") as DRxAccountType?
        } else {
          throw UnsupportedOperationException(DRxAccountType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __currentAccountType = null
      }
      return PharmacyRequestRefillPickUpFragmentArgs(__prescriptionsList, __pharmacyStore,
          __currentAccountType)
    }
  }
}
