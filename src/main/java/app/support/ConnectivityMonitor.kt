package app.support

/** Watches connectivity for the LINE FIVE ad SDK: its context and error logger. */
class ConnectivityMonitor(val sdkContext: Any, val errorLogger: Any)
