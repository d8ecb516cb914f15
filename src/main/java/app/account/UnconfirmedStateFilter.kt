/*
 * True only for a loaded state that is not refreshing.
 */
package app.account

import app.accountlist.ItemUiState

object UnconfirmedStateFilter : Function1<ItemUiState<*>, Boolean> {
    override fun invoke(p1: ItemUiState<*>) = p1 is ItemUiState.Loaded && !p1.isRefreshing
}
