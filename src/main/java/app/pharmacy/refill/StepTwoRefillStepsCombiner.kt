package app.pharmacy.refill

import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillSteps
import io.reactivex.functions.Function4

/**
 * Arguments arrive as selected ids, availability, prescriptions, renewals flag; the source order
 * must match these casts.
 */
class StepTwoRefillStepsCombiner<T1, T2, T3, T4, R>(val helper: RequestRefillStepTwoViewModel) : Function4<T1, T2, T3, T4, R> {
    override fun apply(t1: T1 & Any, t2: T2 & Any, t3: T3 & Any, t4: T4 & Any): R & Any {
        val isRenewalsEnabled = t4 as Boolean
        val prescriptions = t3 as List<RequestRefillSteps.Prescription>
        val isAvailable = t2 as Boolean
        val selectedIDs = t1 as List<String>
        val list: List<Any>
        if (isRenewalsEnabled) {
            if (isAvailable) {
                // Available mode keeps non-renewals that are fillable and renewals that are
                // renewable, marking each selected when its id is in selectedIDs.
                val fillable = prescriptions.filter { !it.isRenewal && it.isFillable }
                val selectedFillable = fillable.map { item -> item.copy(isSelected = selectedIDs.contains(item.id)) }
                val renewalsNotFillable = prescriptions.filter { it.isRenewal && it.isRenewable }
                val selectedRenewals = renewalsNotFillable.map { item -> item.copy(isSelected = selectedIDs.contains(item.id)) }
                val steps = ArrayList<Any>()
                // Assigned before filling; it is the same instance, so the later adds are
                // returned.
                list = steps
                steps.add(RequestRefillSteps.Tab())
                val hasFillables = selectedFillable.isNotEmpty()
                val hasRenewals = selectedRenewals.isNotEmpty()
                if (hasFillables) {
                    steps.add(RequestRefillSteps.StepTwoRefillHeader())
                    steps.addAll(selectedFillable)
                }
                // Divider only separates two non-empty sections, never leads or trails.
                if (hasRenewals && hasFillables) {
                    steps.add(RequestRefillSteps.Divider("5"))
                }
                if (hasRenewals) {
                    steps.add(RequestRefillSteps.StepTwoRenewalHeader())
                    steps.addAll(selectedRenewals)
                }
                // With both sections empty, only Tab and EmptyState are shown.
                if (!hasFillables && !hasRenewals) {
                    steps.add(RequestRefillSteps.EmptyState())
                }
            } else {
                // Unavailable mode takes the complementary sets, and their selection flags are
                // left as they came in.
                val refillOnly = prescriptions.filter { !it.isRenewal && !it.isFillable }
                val renewalBlocked = prescriptions.filter { it.isRenewal && !it.isRenewable }
                val steps = ArrayList<Any>()
                steps.add(RequestRefillSteps.Tab())
                val hasRefills = refillOnly.isNotEmpty()
                val hasRenewals = renewalBlocked.isNotEmpty()
                if (hasRefills) {
                    steps.add(RequestRefillSteps.StepTwoRefillHeader())
                    steps.addAll(refillOnly)
                }
                if (hasRenewals && hasRefills) {
                    steps.add(RequestRefillSteps.Divider("5"))
                }
                if (hasRenewals) {
                    steps.add(RequestRefillSteps.StepTwoRenewalHeader())
                    steps.addAll(renewalBlocked)
                }
                if (!hasRefills && !hasRenewals) {
                    steps.add(RequestRefillSteps.EmptyState())
                }
                list = steps
            }
            // E.g. A fillable and B renewable with [B] selected gives Tab, refill header, A
            // unselected, Divider, renewal header, B selected.
            return list as (R & Any)
        } else {
            // Renewals disabled: availability chooses between the fillable group and the
            // non-fillable group.
            val allowOnlyFillables = isAvailable
            val refillGroup: MutableList<RequestRefillSteps.Prescription> = ArrayList()
            val renewalGroup: MutableList<RequestRefillSteps.Prescription> = ArrayList()
            for (prescription in prescriptions) {
                if (prescription.isFillable) {
                    refillGroup.add(prescription)
                } else {
                    renewalGroup.add(prescription)
                }
            }
            val items = ArrayList<Any>()
            items.add(RequestRefillSteps.Tab2())
            val prescGroup = if (allowOnlyFillables) {
                // Rebuilds each fillable item with its selection; the arguments must follow the
                // constructor's parameter order.
                refillGroup.map { item ->
                    RequestRefillSteps.Prescription(
                        item.id,
                        selectedIDs.contains(item.id),
                        item.isFillable,
                        item.label,
                        item.din,
                        item.drugImageRequest,
                        item.chemicalName,
                        item.brandName,
                        item.prescriptionNumber,
                        item.numFillsLeft,
                        item.refillQuantity,
                        item.storeId,
                        item.nextFillDate,
                        item.refillStatusIcon,
                        item.isRenewal,
                        item.isRenewable,
                        item.infoTextBackgroundColor,
                        item.infoText,
                        item.statusDate
                    )
                }
            } else {
                // Non-fillable items keep whatever selection state they already had.
                renewalGroup
            }
            items.addAll(RequestRefillStepTwoViewModel.stepsOrEmptyState(ArrayList(prescGroup)))
            // Copied so callers cannot change the list after it is emitted.
            list = items.toList()
        }
        return list as (R & Any)
    }
}
