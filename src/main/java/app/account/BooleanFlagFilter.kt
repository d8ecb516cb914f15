package app.account

import app.accountlist.ItemUiState2
import kotlin.jvm.internal.Lambda

object BooleanFlagFilter : Lambda<Boolean>(1), Function1<ItemUiState2, Boolean> {
    /**
     * Only a Loaded state with isChecked true passes; every other state gives false.
     */
    override fun invoke(item: ItemUiState2) = item is ItemUiState2.Loaded && item.isChecked
}
