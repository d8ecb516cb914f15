/*
 * Back-press callback that forwards each back press to the stored function, passing itself as the
 * argument; enabled is handed to the base class.
 */
package androidx.activity;

public final class r_2 extends p_2 {
    public final kotlin.jvm.functions.Function1<p_2, kotlin.Unit> a;

    public r_2(_b onBackPressed, boolean enabled) {
        super(enabled);
        this.a = onBackPressed;
    }

    @Override
    public final void handleOnBackPressed() {
        this.a.invoke(this);
    }
}
