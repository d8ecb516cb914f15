package notification

import com.allelin.shoppersdrugmart.account.ui.NotificationSettingsConsolidationFragment

/** Marks the text messages' choice: the prescription's name (true) or its number. */
class PhoneNavigationHandler(private val fragment: NotificationSettingsConsolidationFragment) : (Boolean) -> Unit {
    override fun invoke(byName: Boolean) {
        fragment.binding.prescriptionNameRadio.root.isSelected = byName
        fragment.binding.prescriptionNumberRadio.root.isSelected = !byName
    }
}
