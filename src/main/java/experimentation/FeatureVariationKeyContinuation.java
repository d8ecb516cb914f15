/*
 * State holder for its owner's suspend function getFeatureVariationKey. On resume it stores the
 * result, sets the sign bit of label, and calls that function again with itself as the
 * continuation. The L$ fields hold values across suspension, and label holds the resume point.
 */
package experimentation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.allelin.shoppersdrugmart.experimentation.LanmetixExperimentationManager", f = "LanmetixExperimentationManager.kt", l = {41, 49}, m = "getFeatureVariationKey")
public final class FeatureVariationKeyContinuation extends ContinuationImpl {
    public LanmetixExperimentationManager L$0;
    public String L$1;
    public String L$2;
    public String L$3;
    public String L$4;
    public int label;
    // The manager whose getFeatureVariationKey is re-entered on resume.
    public final LanmetixExperimentationManager owner;
    public Object result;

    public FeatureVariationKeyContinuation(LanmetixExperimentationManager lanmetixExperimentationManager, Continuation<? super FeatureVariationKeyContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = lanmetixExperimentationManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set on top of the stored label, so the resume point in the lower bits
        // stays intact.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getFeatureVariationKey(null, null, this);
    }
}
