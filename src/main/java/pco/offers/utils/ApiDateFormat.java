/*
 * Lists the date patterns the API may send, in the order TextFormatter.parseApiDate tries them,
 * and tells which of them are read as UTC.
 */
package pco.offers.utils;

public enum ApiDateFormat {
    DEFAULT_API_DATE_FORMAT("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
    DEFAULT_API_DATE_FORMAT_SHORT("yyyy-MM-dd'T'HH:mm:ss'Z'"),
    API_OFFER_DATE_FORMAT("yyyy-MM-dd'T'HH:mm:ss"),
    yyy_MM_dd_T_HH_mm("yyyy-MM-dd'T'HH:mm"),
    yyy_MM_dd("yyy-MM-dd"),
    API_DOB_FORMAT("d/M/yy"),;

    private String dateFormat;

    private ApiDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public final String getDateFormat() {
        return dateFormat;
    }

    /**
     * indicates whether this api date format is in utc form, or requires the user's timeZone
     */
    public final boolean isUtcFormat() {
        // Only the two patterns ending in a literal 'Z' count as UTC; parseApiDate reads every
        // other pattern in the device's default time zone.
        switch (this) {
            case DEFAULT_API_DATE_FORMAT:
            case DEFAULT_API_DATE_FORMAT_SHORT:
                return true;
            default:
                return false;
        }
    }
}
