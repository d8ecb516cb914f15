/*
 * Navigation directions from prescription details to the gallery screen, carrying the prescription
 * name, image list and selected index as bundle arguments.
 */
package pharmacy.ui.callbacks

import android.os.Bundle
import androidx.navigation.NavDirections
import com.allelin.shoppersdrugmart.R
import java.util.Arrays

data class PrescriptionGalleryAction(
  public val prescriptionName: String?,
  public val imageList: Array<String>,
  public val selectedIndex: Int,
) : NavDirections {
  public override val actionId: Int
    get() = R.id.action_prescriptionDetailsFragment_to_beautyPdpGalleryFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // A new Bundle is built on every read of arguments, and a null name is stored as a null
      // string.
      result.putInt("selectedIndex", this.selectedIndex)
      result.putStringArray("imageList", this.imageList)
      result.putString("prescriptionName", this.prescriptionName)
      return result
    }

  public override fun hashCode(): Int {
    // Hashes the array by its contents, not its identity. Example: empty list (Arrays.hashCode
    // gives 1), index 2 and null name give (1*31+2)*31+0 = 1023.
    val result = (Arrays.hashCode(imageList) * 31 + selectedIndex) * 31
    return result + (prescriptionName?.hashCode() ?: 0)
  }

  public override fun toString(): String =
      "ActionPrescriptionDetailsFragmentToBeautyPdpGalleryFragment(imageList=" + Arrays.toString(imageList) +
          ", selectedIndex=" + selectedIndex + ", prescriptionName=" + prescriptionName + ")"
}
