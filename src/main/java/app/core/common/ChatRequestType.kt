package app.core.common

/**
 * The request kinds of app.support.ChatRequestType, under the name the stream chat uses.
 */
typealias ChatRequestType = app.support.ChatRequestType
