package app.productlist

import app.preferences.FlagKey

class FlagSettingHandler(private val viewModel: AccountRepository) : Function1<Unit, Unit> {
    override fun invoke(it: Unit) {
        // Runs on every emission, and setting it again leaves the flag true.
        viewModel.settings.setFlag(FlagKey.HANDLED, true)
    }
}
