/*
 * Builds an ampersand-joined query string from keyed parameters, percent-encoding each value.
 * Entries with key 0 or a null or empty value are dropped from the output.
 */
package app.network.client;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class QueryBuilder {

    public List<Param> params;
    /**
     * False while params is still the fixed-size varargs view, and true once it is a private
     * ArrayList.
     */
    public boolean copyOnWrite;

    public static final class Param {

        public final int paramKey;
        public final String value;

        public Param(int paramKey, String value) {
            this.paramKey = paramKey;
            this.value = value;
        }

        @Override
        public final String toString() {
            // A null or empty value produces an empty string, with no "=" at all.
            String text = this.value;
            if (text != null && !text.isEmpty()) {
                try {
                    // Example: "a b!" encodes to "a+b%21" and becomes "a%20b!" after the
                    // replacements below.
                    text = URLEncoder.encode(text, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    // Falls back to the deprecated platform-default encoder.
                    text = URLEncoder.encode(text);
                }
                // Turn form encoding into URI component encoding: spaces as %20, and ! ' ( ) ~ left unescaped
                return com.google.android.gms.internal.ads.a_2.o(this.paramKey) + "=" + text.replaceAll("\\+", "%20").replaceAll("\\%21", "!").replaceAll("\\%27", "'").replaceAll("\\%28", "(").replaceAll("\\%29", ")").replaceAll("\\%7E", "~");
            }
            return "";
        }
    }

    public QueryBuilder(Param... params) {
        // Arrays.asList is backed by the caller's array and cannot grow.
        this.params = Arrays.asList(params);
        this.copyOnWrite = false;
    }

    public final void addParam(int paramKey, String value) {
        Param param = new Param(paramKey, value);
        // Rejected entries are dropped silently, but an empty value is still stored here.
        if (param.paramKey == 0 || param.value == null) {
            return;
        }
        // The initial list is fixed-size, so copy it before the first add
        if (!this.copyOnWrite) {
            this.params = new ArrayList<>(this.params);
            this.copyOnWrite = true;
        }
        // Without the copy above, this add would throw UnsupportedOperationException.
        this.params.add(param);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        for (Param param : this.params) {
            // Example: (7,"x"), (8,""), (15,"y") yields two entries joined by one '&'.
            if (param != null && param.paramKey != 0 && param.value != null && !param.value.isEmpty()) {
                sb.append(param);
                sb.append('&');
            }
        }
        // Removes the trailing '&'. When nothing qualifies, the result is "".
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }
}
