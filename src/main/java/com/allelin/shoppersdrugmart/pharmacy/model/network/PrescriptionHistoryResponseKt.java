/*
 * Maps network responses to app-model objects, replacing some null strings with empty strings
 * along the way. The dispense mapping also builds a drug-image request and maps its store through
 * the StoreResponse overload.
 */
package com.allelin.shoppersdrugmart.pharmacy.model.network;

import f.a.a.b.b.i;
import f.a.a.b.b.q;

import java.math.BigDecimal;

public final class PrescriptionHistoryResponseKt {
    /**
     * A null phone number becomes ""; the store name is passed as returned, and the address is
     * converted by its own toAppModel.
     */
    public static final q toAppModel(StoreResponse storeResponse) {
        String phoneNumber = storeResponse.getPhoneNumber();
        if (phoneNumber == null) {
            phoneNumber = "";
        }
        return new q(storeResponse.getAddress().toAppModel(), storeResponse.getId(), phoneNumber, storeResponse.getStoreName());
    }

    /**
     * Only brandName, dispenseDate and din are defaulted to ""; every other field is passed as
     * returned. The image request receives the original din, which may be null, rather than the
     * defaulted value.
     */
    public static final i toAppModel(DispensesResponse dispensesResponse, String firstImageParam, String secondImageParam) {
        String dinOrEmpty;
        String brandName = dispensesResponse.getBrandName();
        if (brandName == null) {
            brandName = "";
        }
        Boolean isArchive = dispensesResponse.isArchive();
        String chemicalName = dispensesResponse.getChemicalName();
        String dispenseDate = dispensesResponse.getDispenseDate();
        if (dispenseDate == null) {
            dispenseDate = "";
        }
        String prescriberName = dispensesResponse.getPrescriberName();
        Integer prescriptionId = dispensesResponse.getPrescriptionId();
        Integer prescriptionNumber = dispensesResponse.getPrescriptionNumber();
        BigDecimal quantityDispensed = dispensesResponse.getQuantityDispensed();
        String din = dispensesResponse.getDin();
        if (din != null) {
            dinOrEmpty = din;
        } else {
            dinOrEmpty = "";
        }
        return new i(brandName, chemicalName, dispenseDate, isArchive, prescriberName, prescriptionId, prescriptionNumber, quantityDispensed, dinOrEmpty, DrugImageRequest.Companion.generateDrugImageRequest(firstImageParam, secondImageParam, dispensesResponse.getDin()), toAppModel(dispensesResponse.getStore()));
    }
}
