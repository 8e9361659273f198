package app.support

/** A LINE FIVE ad load request: the session it belongs to. */
class AdRequestInfo(val session: Any?)
