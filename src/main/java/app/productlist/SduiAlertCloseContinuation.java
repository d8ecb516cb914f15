/*
 * Chains two coroutines. This body returns Unit right away, and sduiAlertState is emptied later,
 * when the launched CloseAnnouncementContinuation runs. launch does not wait, so this body
 * finishes before the alert state is cleared, and callers cannot rely on it being empty when this
 * coroutine completes.
 */
package app.productlist;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Coroutine body for the alert close click. It does not clear anything itself: it hands a new
 * CloseAnnouncementContinuation, with a null completion, to launch. A fresh scope and
 * coroutineContext2 go along with it.
 */
@DebugMetadata(c = "com.allelin.shoppersdrugmart.shop.viewmodel.FrontShopViewModel$onSduiAlertCloseClick$1$1", f = "FrontShopViewModel.kt", l = {}, m = "invokeSuspend")
public final class SduiAlertCloseContinuation extends SuspendLambda implements Function2 {
    // The view model whose scope, context and alert state the launched close uses; create passes
    // it on to each copy.
    public final ShopHomeViewModel viewModel;

    public SduiAlertCloseContinuation(ShopHomeViewModel shopHomeViewModel, Continuation<? super SduiAlertCloseContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = shopHomeViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SduiAlertCloseContinuation(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SduiAlertCloseContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure this body is resumed with; a first start passes Unit.
        ResultKt.throwOnFailure(obj);
        ShopHomeViewModel shopHomeViewModel = this.viewModel;
        // The call has no effect beyond failing at once on a null view model.
        shopHomeViewModel.getClass();
        // The close runs in the view model's own scope.
        CoroutineScope coroutineScope = ViewModelKt.getViewModelScope(shopHomeViewModel);
        // The null completion is fine here because launch supplies its own continuation when it
        // creates the coroutine to run.
        CloseAnnouncementContinuation closeAnnouncementContinuation = new CloseAnnouncementContinuation(shopHomeViewModel, null);
        // CoroutineStart.DEFAULT schedules the new coroutine on coroutineContext2 at once; the
        // returned Job is not kept, so nothing here can await or cancel it.
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, shopHomeViewModel.coroutineContext2, kotlinx.coroutines.CoroutineStart.DEFAULT, closeAnnouncementContinuation);
        // Returning Unit without suspending ends this body in a single step.
        return Unit.INSTANCE;
    }
}
