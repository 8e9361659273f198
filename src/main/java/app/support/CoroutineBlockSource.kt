package app.support

/** Source on the main side of a coroutine block run through withMainContext. */
interface CoroutineBlockSource
