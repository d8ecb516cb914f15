/*
 * Offers two streams about the user from one UserRepository. observeData passes getUser2() through
 * NullableHelpers.presentValues. getTrackableObservable hands back the repository's stored-user
 * stream itself.
 */
package address;

import app.mapping.NullableHelpers;
import app.pharmacy.UserRepository;

import io.reactivex.Observable;
import account.menu.DrxUser;
import app.di5.Option;

public final class ObservableDataProvider {
    public final UserRepository repository;

    public ObservableDataProvider(UserRepository userRepository) {
        this.repository = userRepository;
    }

    public final Observable observeData() {
        return NullableHelpers.presentValues(this.repository.getUser2());
    }

    /** The stored user, whose automatic payments the request-successful screen tracks. */
    public final Observable<Option<DrxUser>> getTrackableObservable() {
        // Nothing is added or filtered here, so subscribers see exactly what the repository emits.
        return this.repository.getStoredUserObservable();
    }
}
