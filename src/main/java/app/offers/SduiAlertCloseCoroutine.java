/*
 * Coroutine body that, when run, launches a CloseAnnouncementCoroutine in the view model's
 * viewModelScope on the view model's dispatcher and then finishes at once. It does not wait for
 * the launched job, so it completes before the alert list is cleared. If the view model is cleared
 * first, the clearing is cancelled along with the scope.
 */
package app.offers;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import kotlin.Unit;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.allelin.shoppersdrugmart.offers.viewmodel.OffersViewModel$onSduiAlertCloseClick$1$1", f = "OffersViewModel.kt", l = {}, m = "invokeSuspend")
public final class SduiAlertCloseCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SduiViewModel viewModel;

    public SduiAlertCloseCoroutine(SduiViewModel offersViewModel, Continuation<? super SduiAlertCloseCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = offersViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SduiAlertCloseCoroutine(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope obj, Continuation<? super Unit> obj2) {
        return ((SduiAlertCloseCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SduiViewModel offersViewModel = this.viewModel;
        // The instance passed here acts as a factory: launch calls create on it with its own
        // completion, and only that new instance runs, so the null continuation is never resumed.
        BuildersKt.launch(ViewModelKt.getViewModelScope(offersViewModel), offersViewModel.dispatcher, CoroutineStart.DEFAULT, new CloseAnnouncementCoroutine(offersViewModel, null));
        return Unit.INSTANCE;
    }
}
