/*
 * Wraps the UserRepository handed to its constructor as a single public final field.
 */
package address;

import app.pharmacy.UserRepository;

public final class PrescriptionUseCase {
    public final UserRepository repository;

    public PrescriptionUseCase(UserRepository userRepository) {
        this.repository = userRepository;
    }
}
