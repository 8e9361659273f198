package app.support

/** The settings of the ad sessions: the key they are made under. */
class SessionSettings(val key: String)
