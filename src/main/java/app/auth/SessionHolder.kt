package app.auth

import app.session.SessionManager

/** Hands the biometric sign-in the app's session: its token service, stores and kept tokens. */
class SessionHolder(val session: SessionManager)
