/*
 * Describes a navigation from the dashboard to a department screen and carries the department id
 * and the optional name as Bundle arguments. Equality and the hash use both fields, so two actions
 * holding the same values compare equal.
 */
package app.dashboard2

import android.os.Bundle
import androidx.navigation.NavDirections
import com.allelin.shoppersdrugmart.R

class DashboardToDepartmentAction(
    val departmentId: String,
    val departmentName: String?
) : NavDirections {
  /**
   * Builds a new Bundle on each read, and a null departmentName is stored as a null string under
   * its key.
   */
  override val arguments: Bundle get() {
    val result = Bundle()
    result.putString("departmentId", this.departmentId)
    result.putString("departmentName", this.departmentName)
    return result
  }

  override val actionId: Int get() = R.id.action_dashboardFragment_to_frontShopDepartmentFragment

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DashboardToDepartmentAction) return false

    if (this.departmentId != other.departmentId) return false
    if (this.departmentName != other.departmentName) return false

    return true
  }

  override fun hashCode(): Int {
    var result = this.departmentId.hashCode()
    result = 31 * result + (this.departmentName?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      "ActionDashboardFragmentToFrontShopDepartmentFragment(departmentId=${this.departmentId}, departmentName=${this.departmentName})"
}
