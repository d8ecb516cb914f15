/*
 * Carries one boolean navigation argument, isLogin, with value-based equality, so two instances
 * with the same flag compare equal and hash alike.
 */
package app.dashboard2;

import android.os.Bundle;

public final class DashboardFragmentArgs implements androidx.navigation.NavArgs {
    public final boolean isLogin;

    public DashboardFragmentArgs() {
        this(false);
    }

    public static DashboardFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(DashboardFragmentArgs.class.getClassLoader());
        // A bundle without the key yields false, the same default as the no-argument constructor;
        // a null bundle throws at the setClassLoader call.
        boolean isLogin = bundle.containsKey("isLogin") ? bundle.getBoolean("isLogin") : false;
        return new DashboardFragmentArgs(isLogin);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DashboardFragmentArgs)) return false;
        DashboardFragmentArgs that = (DashboardFragmentArgs) o;
        return isLogin == that.isLogin;
    }

    @Override
    public int hashCode() {
        // Consistent with equals: true maps to 1 and false to 0.
        return isLogin ? 1 : 0;
    }

    @Override
    public String toString() {
        return "DashboardFragmentArgs(isLogin=" + isLogin + ")";
    }

    public DashboardFragmentArgs(boolean isLogin) {
        this.isLogin = isLogin;
    }
}
