/*
 * Keeps the UserRepository passed to its constructor in a public final field.
 */
package address;

import app.pharmacy.UserRepository;

public final class AddressValidator {
    public final UserRepository repository;

    public AddressValidator(UserRepository userRepository) {
        this.repository = userRepository;
    }
}
