package app.support

/**
 * A one-off event a view model sends to its screen through EventChannel.
 */
interface AppEvent
