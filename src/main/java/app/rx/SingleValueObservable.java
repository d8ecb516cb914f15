/*
 * Observable that, on each subscription, first lets the subclass act on the observer through
 * emitValue and then delivers getValue as one onNext.
 */
package app.rx;

import io.reactivex.Observable;
import io.reactivex.Observer;

public abstract class SingleValueObservable<T> extends Observable<T> {
    public abstract void emitValue(Observer<? super T> observer);

    public abstract T getValue();

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        emitValue(observer);
        observer.onNext(getValue());
    }
}
