/*
 * Single-method callback handed an Android Bundle together with a string key.
 */
package app.bundle;

import android.os.Bundle;

public interface BundleKeyAcceptor {

    void acceptWithKey(Bundle bundle, String str);
}
