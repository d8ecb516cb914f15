package app.holders;

import com.allelin.shoppersdrugmart.app.repo.AuthenticatedRepo;

/**
 * Container for the application data repository.
 */
public final class RepositoryHolder {
  public final AuthenticatedRepo repository;

  /**
   * The reference is stored as given, including null, and never reassigned.
   */
  public RepositoryHolder(AuthenticatedRepo repository) {
    this.repository = repository;
  }
}
