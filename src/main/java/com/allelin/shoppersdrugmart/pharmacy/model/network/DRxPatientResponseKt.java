/*
 * Maps deserialized prescription responses onto the app's model types. The prescription overload
 * builds a d and calls the status overload to build its nested e, and the status overload hands
 * the type on to PrescriptionRefillStatusTypeResponseKt. Neither method keeps any state, so they
 * can be called in any order.
 */
package com.allelin.shoppersdrugmart.pharmacy.model.network;

import f.a.a.b.b.d;
import f.a.a.b.b.e;

public final class DRxPatientResponseKt {
    /**
     * Passes the response fields to d by position, so the argument order must match d's
     * constructor. The drug image request is the only derived value; it is built from the two
     * caller-supplied parameters plus the prescription's din.
     */
    public static final d toAppModel(DRxPrescriptionResponse dRxPrescriptionResponse, String firstImageParam, String secondImageParam) {
        return new d(dRxPrescriptionResponse.getId(), toAppModel(dRxPrescriptionResponse.getStatus()), dRxPrescriptionResponse.getStoreId(), dRxPrescriptionResponse.getChemicalName(), dRxPrescriptionResponse.getBrandName(), dRxPrescriptionResponse.getPrescriptionNumber(), dRxPrescriptionResponse.getRefillQuantity(), dRxPrescriptionResponse.getNumFillsLeft(), dRxPrescriptionResponse.getDin(), DrugImageRequest.Companion.generateDrugImageRequest(firstImageParam, secondImageParam, dRxPrescriptionResponse.getDin()), dRxPrescriptionResponse.getRemainingQuantity(), dRxPrescriptionResponse.isAutoFillOn(), dRxPrescriptionResponse.isAutoFillEligible(), dRxPrescriptionResponse.getNextAutoFillDate(), dRxPrescriptionResponse.getPrescriberName(), dRxPrescriptionResponse.getLastFillDate(), dRxPrescriptionResponse.getNextFillDate(), dRxPrescriptionResponse.getDirection(), dRxPrescriptionResponse.isReminderOn(), dRxPrescriptionResponse.isReminderEnabled(), dRxPrescriptionResponse.getDosageForm(), dRxPrescriptionResponse.getArchived());
    }

    /**
     * Copies the status fields as they are and converts only the type.
     */
    public static final e toAppModel(DRxPrescriptionStatusResponse dRxPrescriptionStatusResponse) {
        return new e(dRxPrescriptionStatusResponse.isFillable(), dRxPrescriptionStatusResponse.getLabel(), dRxPrescriptionStatusResponse.getLabelDescription(), dRxPrescriptionStatusResponse.getToolTipText(), PrescriptionRefillStatusTypeResponseKt.toAppModel(dRxPrescriptionStatusResponse.getType()));
    }
}
