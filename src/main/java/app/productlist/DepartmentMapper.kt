/*
 * Splits the pair into a department id and its menu items, and asks the view model for the
 * navigation entry with that id. The result is wrapped with toOptional.
 */
package app.productlist

import app.di5.Option as Optional
import app.mapping.toOptional

private class DepartmentMapper(private val departmentMapper: DepartmentViewModel) : Function1<Pair<String, List<MegaMenuItemView>>, Optional<DepartmentNavigationApp>> {
    override fun invoke(pair: Pair<String, List<MegaMenuItemView>>): Optional<DepartmentNavigationApp> {
        val (departmentId, departmentResponse) = pair
        return departmentMapper.findNavigationAppById(departmentId, departmentResponse).toOptional()
    }
}
