/*
 * Coroutine body that clears a list held by a BeautyProductDetailViewModel by setting its LiveData
 * to an empty list. The view model comes in at construction, and create makes a fresh copy bound
 * to a new completion. invoke runs that copy at once. LiveData.setValue must be called on the main
 * thread, so this body must be launched with a main-thread dispatcher.
 */
package app.productlist;

import androidx.lifecycle.MutableLiveData;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.collections.EmptyList;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

@DebugMetadata(c = "com.allelin.shoppersdrugmart.shop.viewmodel.BeautyPdpViewModel$closeAnnouncement$1", f = "BeautyPdpViewModel.kt", l = {}, m = "invokeSuspend")
public final class BeautyCloseAnnouncementContinuation extends SuspendLambda implements Function2 {
    // The view model whose lazyDefaultValue LiveData is emptied; create hands it to each copy.
    public final BeautyProductDetailViewModel viewModel;

    public BeautyCloseAnnouncementContinuation(BeautyProductDetailViewModel productDetailViewModel2, Continuation<? super BeautyCloseAnnouncementContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = productDetailViewModel2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new BeautyCloseAnnouncementContinuation(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BeautyCloseAnnouncementContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure the body is resumed with; a normal start passes Unit.
        ResultKt.throwOnFailure(obj);
        ((MutableLiveData) this.viewModel.lazyDefaultValue.getValue()).setValue(EmptyList.INSTANCE);
        // Returning Unit rather than COROUTINE_SUSPENDED shows the body finished in one step.
        return Unit.INSTANCE;
    }
}
