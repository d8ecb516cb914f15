/*
 * Coroutine body that clears the SDUI alert list by posting an empty list to the MutableLiveData
 * held inside the view model's alert LiveData. create makes a new instance bound to the same view
 * model, and invoke creates one and runs it at once with Unit. invokeSuspend does the work in one
 * step and returns Unit without suspending.
 */
package app.offers;

import androidx.lifecycle.MutableLiveData;

import kotlin.collections.EmptyList;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.allelin.shoppersdrugmart.offers.viewmodel.OffersViewModel$closeAnnouncement$1", f = "OffersViewModel.kt", l = {}, m = "invokeSuspend")
public final class CloseAnnouncementCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SduiViewModel viewModel;

    // Arity 2 matches the scope and continuation that invoke takes.
    public CloseAnnouncementCoroutine(SduiViewModel offersViewModel, Continuation<? super CloseAnnouncementCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = offersViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CloseAnnouncementCoroutine(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope obj, Continuation<? super Unit> obj2) {
        return ((CloseAnnouncementCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any state is touched.
        ResultKt.throwOnFailure(obj);
        // Posted, as this runs on the view model's dispatcher, off the main thread.
        ((MutableLiveData) this.viewModel.getSduiAlertLiveData().getValue()).postValue(EmptyList.INSTANCE);
        return Unit.INSTANCE;
    }
}
