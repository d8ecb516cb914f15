/*
 * Turns the repository's stored-user stream into an Observable<Boolean> by mapping each
 * Option<DrxUser> through a LambdaAdapter built on PatientTypeMapper.
 */
package address;

import app.contentful.landing.LambdaAdapter;
import app.di5.Option;
import account.menu.DrxUser;
import app.pharmacy.UserRepository;

import io.reactivex.Observable;

public final class PharmacyObservableProvider {
    public final UserRepository repository;

    public PharmacyObservableProvider(UserRepository repository) {
        this.repository = repository;
    }

    /**
     * Each call maps getStoredUser2() anew, with a LambdaAdapter around
     * PatientTypeMapper.
     */
    public final Observable<Boolean> observeData() {
        Observable<Option<DrxUser>> user2 = this.repository.getStoredUser2();
        LambdaAdapter lambdaAdapter = new LambdaAdapter(PatientTypeMapper.INSTANCE, 10);
        // The double cast only retypes the stream and checks nothing at runtime, so a non-Boolean
        // result from the mapper fails later in a subscriber, not here.
        return (Observable<Boolean>) (Observable) user2.map(lambdaAdapter);
    }
}
