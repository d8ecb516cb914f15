package androidx.activity;

/**
 * This extends androidx.lifecycle.p_2 and exposes the dispatcher for back-press callbacks.
 */
public interface s_2 extends androidx.lifecycle.p_2 {
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
