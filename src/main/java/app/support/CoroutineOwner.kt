package app.support

/** Owner of a coroutine block run through withMainContext. */
interface CoroutineOwner
