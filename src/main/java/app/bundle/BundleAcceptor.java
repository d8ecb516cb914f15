/*
 * Single-method callback handed an Android Bundle; each implementation decides what it does.
 */
package app.bundle;

import android.os.Bundle;

public interface BundleAcceptor {

    void accept(Bundle bundle);
}
