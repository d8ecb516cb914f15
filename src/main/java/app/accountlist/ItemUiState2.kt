package app.accountlist

/**
 * The state of a settings switch after its update: Loaded with the switch's new value once the
 * update succeeded, Idle otherwise.
 */
sealed class ItemUiState2 {
    object Idle : ItemUiState2()

    data class Loaded(val isChecked: Boolean) : ItemUiState2()
}
