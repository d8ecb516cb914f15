package androidx.datastore.preferences.protobuf

/**
 * The id of a row of the notification settings menu (the app's own class under the name its
 * files give): each row's id is a singleton subclass, compared by identity.
 */
abstract class n_2
