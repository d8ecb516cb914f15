package app.accountlist

/**
 * The state of a row whose value is loaded or updated in the background: Idle until a value is
 * there, then Loaded with it (isRefreshing while a newer value is on its way).
 */
sealed class ItemUiState<out T> {
    object Idle : ItemUiState<Nothing>()

    data class Loaded<out T>(val value: T, val isRefreshing: Boolean = false) : ItemUiState<T>()
}
