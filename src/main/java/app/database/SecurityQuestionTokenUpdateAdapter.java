package app.database;

import app.tasks.AppDatabase;
import app.tasks.EntityDeletionOrUpdateAdapter;

import prompts.SecurityQuestionToken;

public final class SecurityQuestionTokenUpdateAdapter extends EntityDeletionOrUpdateAdapter<SecurityQuestionToken> {
  public SecurityQuestionTokenUpdateAdapter(AppDatabase db) {
    super(db);
  }

  @Override
  public String createQuery() {
    // The first placeholder is the new value and the second is the old one. OR ABORT fails the
    // statement on a conflict.
    return "UPDATE OR ABORT `SecurityQuestionToken` SET `securityQuestionToken` = ? WHERE `securityQuestionToken` = ?";
  }
}
