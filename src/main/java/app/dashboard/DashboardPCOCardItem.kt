/*
 * Dashboard row of type 0 for a PCO card. isSameItem accepts any PCO card item, so a change in
 * scan flag, state or model updates the row in place.
 */
package app.dashboard

import app.di5.Option
import app.functions.PcoCardState
import app.pco.PcoCardModel

data class DashboardPCOCardItem(
    val showPCOCardScan: Boolean,
    val pcoCardState: PcoCardState,
    val pcoCardModel: Option<PcoCardModel>
) : DashboardItem(type = 0) {
    override fun isSameItem(other: DashboardItem): Boolean {
        return other is DashboardPCOCardItem
    }

    override fun isContentSame(other: DashboardItem): Boolean {
        return other is DashboardPCOCardItem && this == other
    }
}
