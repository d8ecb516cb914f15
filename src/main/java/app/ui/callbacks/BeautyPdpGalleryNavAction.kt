/*
 * Navigation directions from the product page to its image gallery, carrying the prescription
 * name, the image strings and the selected index.
 */
package app.ui.callbacks

import android.os.Bundle
import androidx.navigation.NavDirections
import com.allelin.shoppersdrugmart.R

class BeautyPdpGalleryNavAction(val prescriptionName: String?, val imageList: Array<String>, val selectedIndex: Int) : NavDirections {
    /**
     * Builds a new Bundle on every read, under the keys selectedIndex, imageList and
     * prescriptionName; a null prescription name is stored as null.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putInt("selectedIndex", this.selectedIndex)
            result.putStringArray("imageList", this.imageList)
            result.putString("prescriptionName", this.prescriptionName)
            return result
        }
    override val actionId: Int = R.id.action_beautyPdpFragment_to_beautyPdpGalleryFragment

    /**
     * The image array is compared element by element with Arrays.equals, because == on arrays
     * compares references. Two actions with equal elements, index and name are therefore equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BeautyPdpGalleryNavAction) return false
        if (!java.util.Arrays.equals(this.imageList, other.imageList)) return false
        if (this.selectedIndex != other.selectedIndex) return false
        if (this.prescriptionName != other.prescriptionName) return false
        return true
    }

    /**
     * Matches equals: the array is hashed by content, then the index and name are folded in with
     * the 31 multiplier, and a null name counts as 0.
     */
    override fun hashCode(): Int {
        var result = java.util.Arrays.hashCode(this.imageList)
        result = 31 * result + this.selectedIndex
        result = 31 * result + (this.prescriptionName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ActionBeautyPdpFragmentToBeautyPdpGalleryFragment(imageList=${java.util.Arrays.toString(this.imageList)}, selectedIndex=${this.selectedIndex}, prescriptionName=${this.prescriptionName})"
    }
}
