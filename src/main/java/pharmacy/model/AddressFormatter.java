/*
 * Formats a pharmacy address as text: a full line with street, city, province and postal code, or
 * a short street-and-city line.
 */
package pharmacy.model;

import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAddress;

import java.util.ArrayList;


import com.google.android.gms.common.util.ArrayUtils;


public final class AddressFormatter {
    public static final String formatFullAddress(DRxAddress dRxAddress) {
        String line1 = dRxAddress != null ? dRxAddress.getLine1() : null;
        String city = dRxAddress != null ? dRxAddress.getCity() : null;
        String province = dRxAddress != null ? dRxAddress.getProvince() : null;
        String postalCode = dRxAddress != null ? dRxAddress.getPostalCode() : null;
        // StringBuilder writes null parts as "null", so a null address gives "null, null, null
        // null".
        return new StringBuilder().append(line1).append(", ").append(city).append(", ").append(province).append(" ").append(postalCode).toString();
    }

    public static final String formatCityAddress(DRxAddress dRxAddress) {
        String empty = "";
        String joinToString$default;
        if (dRxAddress != null) {
            ArrayList list = ArrayUtils.toArrayList(new String[]{dRxAddress.getLine1(), dRxAddress.getCity()});
            String city = dRxAddress.getCity();
            // The ", " separator is used only for a non-empty city: "12 King St" and "Toronto"
            // give "12 King St, Toronto", while an empty city gives just the street.
            joinToString$default = String.join(city != null && city.length() != 0 ? ", " : "", list);
        } else {
            joinToString$default = null;
        }
        // A null address gives the empty string instead of null.
        return joinToString$default != null ? joinToString$default : empty;
    }
}
