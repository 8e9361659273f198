/*
 * Names the three request purposes once; RequestType is a second name for the same enum, not a
 * separate type.
 */
package app.support

/**
 * What a chat request is for: a new message, another answer to the last message, or the rest of
 * a cut-off answer.
 */
enum class ChatRequestType {
    CHAT,
    REGENERATE,
    SEE_MORE
}

/**
 * The same request kinds, under the name the stream's send job uses.
 */
typealias RequestType = ChatRequestType
