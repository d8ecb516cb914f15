/*
 * Describes the navigation action from the front shop screen to the front shop department screen.
 * It carries a required department id and an optional department name as arguments.
 */
package app.ui.callbacks

import android.os.Bundle
import androidx.navigation.NavDirections
import com.allelin.shoppersdrugmart.R

class ActionFrontShopToDepartment(
    val departmentId: String,
    val departmentName: String?
) : NavDirections {
    override val actionId: Int = R.id.action_frontShopFragment_to_frontShopDepartmentFragment

    /**
     * A new Bundle is built on every read, so callers never share one instance. A null
     * departmentName is stored as a null String.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("departmentId", this.departmentId)
            result.putString("departmentName", this.departmentName)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionFrontShopToDepartment) return false

        if (departmentId != other.departmentId) return false
        if (departmentName != other.departmentName) return false

        return true
    }

    /**
     * Combines both fields with the usual 31 multiplier, and a null name contributes 0. This keeps
     * it consistent with equals, which compares the same two fields.
     */
    override fun hashCode(): Int {
        var result = departmentId.hashCode()
        result = 31 * result + (departmentName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ActionFrontShopFragmentToFrontShopDepartmentFragment(departmentId=$departmentId, departmentName=$departmentName)"
    }
}
