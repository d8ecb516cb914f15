package address;

import app.pharmacy.UserRepository;

/**
 * Holds the UserRepository it is constructed with in one public final field.
 */
public final class StoreUseCase {
    public final UserRepository repository;

    public StoreUseCase(UserRepository userRepository) {
        this.repository = userRepository;
    }
}
