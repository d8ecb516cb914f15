package app.accountlist

/**
 * The state of a settings switch after its update: Loaded with the switch's new value once the
 * update succeeded, Idle otherwise.
 */
sealed class SwitchUpdateUiState {
    object Idle : SwitchUpdateUiState()

    data class Loaded(val isChecked: Boolean) : SwitchUpdateUiState()
}
