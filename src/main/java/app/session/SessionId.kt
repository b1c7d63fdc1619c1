/*
 * Identifies the current session as active guidance, free drive or none. The none case reports an
 * empty id, and toString gives short labels.
 */
package app.session

sealed class SessionId {
  abstract val sessionId: String

  data class ActiveGuidanceSession(override val sessionId: String) : SessionId() {
    override fun toString() = "ActiveGuidance(sessionId=$sessionId)"
  }

  data class FreeDriveSession(override val sessionId: String) : SessionId() {
    override fun toString() = "FreeDrive(sessionId=$sessionId)"
  }

  object EmptySession : SessionId() {
    const val EMPTY_ID = ""

    override val sessionId: String
      get() = EMPTY_ID
  }
}
