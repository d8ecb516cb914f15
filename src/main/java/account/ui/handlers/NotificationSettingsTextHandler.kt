package account.ui.handlers

import android.view.View
import app.account.NotificationSettingsViewModel
import app.di5.Option
import com.allelin.shoppersdrugmart.account.ui.NotificationSettingsConsolidationFragment

class NotificationSettingsTextHandler(
    ui: NotificationSettingsViewModel.UiStreams,
    private val fragment: NotificationSettingsConsolidationFragment
) : Function1<Option<String>, Unit> {
    override fun invoke(p1: Option<String>) {
        // An empty Option means the text has not arrived yet. The switch row stays hidden and the
        // spinner shows.
        val text = p1.getOrNull()
        if (text != null) {
            fragment.binding.switchLayout.setVisibility(View.VISIBLE)
            fragment.binding.switchProgressBar.setVisibility(View.GONE)
            // The same text fills both the card title and the switch title.
            fragment.binding.pharmacyCardTitle.text = text
            fragment.binding.switchTitle.text = text
        } else {
            fragment.binding.switchLayout.setVisibility(View.GONE)
            fragment.binding.switchProgressBar.setVisibility(View.VISIBLE)
        }
    }
}
