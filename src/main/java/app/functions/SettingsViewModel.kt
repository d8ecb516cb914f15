/*
 * Exposes one manage-settings click relay through two holders. The first offers the relay itself
 * as an EventSource, and the second offers its observable for navigation.
 */
package app.functions

import androidx.lifecycle.ViewModel
import app.di5.EventRelay
import app.di5.EventSource
import io.reactivex.Observable

class SettingsViewModel : ViewModel() {
    val manageSettingClicked: EventRelay<Unit> = EventRelay()

    /**
     * Both holders wrap the same manageSettingClicked relay, and neither is created until it is
     * first accessed.
     */
    val clickStateLazy = lazy { ManageClickHolder(manageSettingClicked) }
    val navigationStateLazy = lazy { NavigationHolder(manageSettingClicked.asObservable) }
    val clickState: ManageClickHolder by clickStateLazy
    val navigationState: NavigationHolder by navigationStateLazy

    class ManageClickHolder(manageSettingClicked: EventRelay<Unit>) {
        val clickRelay: EventSource<Unit> = manageSettingClicked
    }

    class NavigationHolder(navigateToManageSettingsPage: Observable<Unit>) {
        val navigateToManageSettings: Observable<Unit> = navigateToManageSettingsPage
    }
}
