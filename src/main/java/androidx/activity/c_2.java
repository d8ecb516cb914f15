/*
 * Wraps a ComponentActivity as a no-argument function whose invoke returns ComponentActivity.c
 * applied to it.
 */
package androidx.activity;

public final class c_2 implements kotlin.jvm.functions.Function0 {
    public final ComponentActivity d;

    public c_2(ComponentActivity activity) {
        this.d = activity;
    }

    @Override
    public final Object invoke() {
        return ComponentActivity.c(this.d);
    }
}
