/*
 * Delivers one activity result when run. The boxed request code is looked up in the registry's map
 * b to get a string key. The value then goes either to the key's registered callback or into the g
 * map when no callback is attached.
 */
package androidx.activity;

public final class g_2 implements Runnable {
    public final ComponentActivity$b f;
    public final int d;
    public final g.a_2.a_3 e;

    public g_2(ComponentActivity$b registry, int requestCode, g.a_2.a_3 result) {
        this.f = registry;
        this.d = requestCode;
        this.e = result;
    }

    @Override
    public final void run() {
        Object obj = this.e.a;
        androidx.activity.result.f_2 registry = this.f;
        // The int request code is boxed here so it can serve as the key into map b.
        Object key = this.d;
        String str = (String) registry.b.get(key);
        if (str != null) {
            androidx.activity.result.f_2.a_2 callbackHolder = (androidx.activity.result.f_2.a_2) registry.f.get(str);
            // With no holder, or a holder without a callback, the value is kept in g under the key
            // and the key is dropped from h.
            if (callbackHolder == null || callbackHolder.a == null) {
                registry.h.remove(str);
                registry.g.put(str, obj);
                return;
            }
            // The callback fires only if the key was still in e, and removing it means a second
            // run for the same key does not call it again.
            if (registry.e.remove(str)) {
                callbackHolder.a.a(obj);
            }
        }
    }
}
