package app.account

import app.accountlist.ItemUiState

/**
 * Error handler that turns any throwable into the Idle item state.
 */
private val ErrorToEmptyState = { _: Throwable -> ItemUiState.Idle }
