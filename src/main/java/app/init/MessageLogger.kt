/*
 * A contract for anything that accepts a text message to log.
 */
package app.init

interface MessageLogger {
    fun log(message: String)
}
