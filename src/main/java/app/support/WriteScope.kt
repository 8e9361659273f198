/*
 * Gives a store a suspending call that receives the new value to write.
 */
package app.support

/** Scope in which a store writes its new value. */
interface WriteScope {
    suspend fun writeData(value: Any?)
}
