/*
 * Opens a front shop department from the pharmacy screen by first switching to the dashboard tab,
 * then posting the department arguments.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.app.ui.model.Tab
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyFragment
import app.contentful.FrontShopDepartmentArgs

class PharmacyDepartmentNavigator(
    private val fragment: PharmacyFragment
) : (Pair<Any?, Any?>) -> Unit {

    override fun invoke(departmentIds: Pair<Any?, Any?>) {
        // The first element must be a non-null String and the second a String or null; any other
        // type throws ClassCastException.
        val departmentId = departmentIds.first as String
        val sdmDepartmentId = departmentIds.second as String?
        fragment.apply {
            // Select dashboard & then go to the department.
            selectBottomTab(Tab.Dashboard.tabFragmentId)
            postAction(FrontShopDepartmentArgs(departmentId, sdmDepartmentId))
        }
    }
}
