/*
 * Token source that offers the token as a String and as a Play services Task, plus a call to
 * invalidate it.
 */
package auth2;

import com.google.android.gms.tasks.Task;

public interface TokenProvider {
    String getToken();
    Task<String> getTokenTask();
    void invalidateToken();
}
