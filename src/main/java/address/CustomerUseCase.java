/*
 * Stores the UserRepository it is built with in one public final field.
 */
package address;

import app.pharmacy.UserRepository;

public final class CustomerUseCase {
    public final UserRepository repository;

    public CustomerUseCase(UserRepository userRepository) {
        this.repository = userRepository;
    }
}
