/*
 * Static helpers that each wrap one platform call: reading a NavData parcelable extra named
 * "nav_data" from an Intent, and setting a LineBreakConfig on a StaticLayout builder.
 */
package androidx.activity;

import android.content.Intent;
import android.graphics.text.LineBreakConfig;
import android.text.StaticLayout;

import com.allelin.shoppersdrugmart.app.ui.navigation.NavData;

public final class j_2 {
    public static Object b(Intent intent) {
        return intent.getParcelableExtra("nav_data", NavData.class);
    }

    public static void c(StaticLayout.Builder builder, LineBreakConfig lineBreakConfig) {
        builder.setLineBreakConfig(lineBreakConfig);
    }
}
