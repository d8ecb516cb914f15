package pharmacy.model;

import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAddress;

import java.util.ArrayList;

import app.model.payload.Utils2;

import com.google.android.gms.common.util.ArrayUtils;

import collections.CollectionUtils2;

public final class AddressFormatter {
    public static final String formatFullAddress(DRxAddress dRxAddress) {
        // Null address or fields are not skipped: StringBuilder writes them as "null", giving
        // "null, null, null" before the postal code.
        String line1 = dRxAddress != null ? dRxAddress.getLine1() : null;
        String city = dRxAddress != null ? dRxAddress.getCity() : null;
        String province = dRxAddress != null ? dRxAddress.getProvince() : null;
        String postalCode = dRxAddress != null ? dRxAddress.getPostalCode() : null;
        return Utils2.appendAndBuild(new StringBuilder().append(line1).append(", ").append(city).append(", ").append(province), " ", postalCode);
    }

    public static final String formatCityAddress(DRxAddress dRxAddress) {
        String empty = "";
        String joinToString$default;
        if (dRxAddress != null) {
            ArrayList list = ArrayUtils.toArrayList(new String[]{dRxAddress.getLine1(), dRxAddress.getCity()});
            String city = dRxAddress.getCity();
            // Uses ", " only when city is non-empty, so an empty city yields just line1, e.g. "12
            // Main St".
            joinToString$default = CollectionUtils2.joinToString$default(list, city != null && city.length() != 0 ? ", " : "", null, null, null, 62);
        } else {
            joinToString$default = null;
        }
        // A null address returns an empty string, never null.
        return joinToString$default != null ? joinToString$default : empty;
    }
}
