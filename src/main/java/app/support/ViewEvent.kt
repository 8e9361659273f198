package app.support

/**
 * An AppEvent meant for the view alone.
 */
interface ViewEvent : AppEvent
