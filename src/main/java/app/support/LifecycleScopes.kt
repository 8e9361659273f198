package app.support

/**
 * Shared constants; so far the separator between the user id and the chat id of a conversation
 * id.
 */
object LifecycleScopes {
    const val SEPARATOR = "_"
}
