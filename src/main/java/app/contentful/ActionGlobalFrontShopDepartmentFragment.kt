/*
 * Navigation action that sends a department id and an optional department name to the front shop
 * department destination.
 */
package app.contentful

import androidx.navigation.NavDirections
import android.os.Bundle
import com.allelin.shoppersdrugmart.R

data class ActionGlobalFrontShopDepartmentFragment(
    val departmentId: String,
    val departmentName:  String?
) : NavDirections {
    override val actionId: Int get() = 	R.id.action_global_frontShopDepartmentFragment

    /**
     * A new Bundle is built on every read, and a null departmentName is still stored under its key
     * as null.
     */
    override val arguments: Bundle get() {
        return Bundle().apply {
            putString("departmentId", this@ActionGlobalFrontShopDepartmentFragment.departmentId )
            putString("departmentName", this@ActionGlobalFrontShopDepartmentFragment.departmentName )
        }
    }
}
