/*
 * Coroutine body that wraps an already-fetched list of ProvinceData in a Result. The list is taken
 * at construction, and create copies it into a fresh instance bound to each new completion. invoke
 * builds that instance and runs invokeSuspend at once with Unit. The body never suspends, so it
 * returns its Result directly and never COROUTINE_SUSPENDED.
 */
package address;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.model.Result;
import app.network.FailureCause;

import kotlinx.coroutines.CoroutineScope;
import app.errors.NetworkError;

import com.allelin.shoppersdrugmart.pharmacy.repository.model.ProvinceData;

import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

@DebugMetadata(c = "com.allelin.shoppersdrugmart.pharmacy.repository.usecase.GetBookApptDataUseCase$invoke$2", f = "GetBookApptDataUseCase.kt", l = {}, m = "invokeSuspend")
public final class ProvinceListContinuation extends SuspendLambda implements Function2 {
    // The captured list; create passes the same reference to each copy, so every copy shares one
    // list.
    public final List<ProvinceData> L$0;

    public ProvinceListContinuation(List<ProvinceData> list, Continuation<? super ProvinceListContinuation> continuation) {
        // Arity 2 matches Function2's two inputs, a CoroutineScope and a Continuation.
        super(2, (Continuation) continuation);
        this.L$0 = list;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ProvinceListContinuation(this.L$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast is needed because create is declared to return a plain Continuation<Unit>.
        return ((ProvinceListContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the body is resumed with a failure; a first start passes Unit, so it goes
        // on.
        ResultKt.throwOnFailure(obj);
        try {
            // The list is wrapped as is, so an empty list still gives a Success.
            return new Result.Success(this.L$0);
        } catch (NetworkError e) {
            return new Result.Failure(e);
        } catch (FailureCause e2) {
            return new Result.Failure(e2);
        }
    }
}
