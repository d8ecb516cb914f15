package app.database;

import app.tasks.AppDatabase;
import app.tasks.EntityDeletionOrUpdateAdapter;

import prompts.SecurityQuestionToken;

public final class SecurityQuestionTokenDeleteAdapter extends EntityDeletionOrUpdateAdapter<SecurityQuestionToken> {
  public SecurityQuestionTokenDeleteAdapter(AppDatabase db) {
    super(db);
  }

  @Override
  public String createQuery() {
    // Every row equal to the token is removed. A null token matches nothing under =.
    return "DELETE FROM `SecurityQuestionToken` WHERE `securityQuestionToken` = ?";
  }
}
