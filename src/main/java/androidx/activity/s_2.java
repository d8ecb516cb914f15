package androidx.activity;

/**
 * This extends androidx.lifecycle.LifecycleOwner and exposes the dispatcher for back-press callbacks.
 */
public interface s_2 extends androidx.lifecycle.LifecycleOwner {
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
