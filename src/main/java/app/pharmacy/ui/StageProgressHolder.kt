/*
 * Binds the stage indicator of the third automatic-payment step. It turns each stage string
 * resource into text with `getStringRes`, gives the list to the `StageProgressView`, then passes
 * the item's index to `updateStep`.
 */
package app.pharmacy.ui

import android.widget.FrameLayout
import app.interop.getStringRes
import pharmacy.autopay.ComponentItem
import pharmacy.autopay.PharmacyAutoPayStepThreeStageProgress
import com.allelin.shoppersdrugmart.databinding.ViewHolderPharmacyAutopayStepThreeStageProgressBinding
import com.allelin.shoppersdrugmart.app.ui.view.StageProgressView

class StageProgressHolder(val binding: ViewHolderPharmacyAutopayStepThreeStageProgressBinding) :
    BaseDetailViewHolder(binding.root as FrameLayout) {

    override fun bind(item: ComponentItem) {
        if (item !is PharmacyAutoPayStepThreeStageProgress) return

        val views = binding.titleView as StageProgressView

        val steps = item.stagesRes.map { res -> getStringRes(res, views) }

        views.setSteps(steps)
        // The steps are replaced on every bind before the current index is applied.
        views.updateStep(item.index)
    }
}
