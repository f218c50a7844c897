package app.logging

import android.util.Log

// The app's one logger: joins its arguments into one line of the log.
object ErrorLogger {
    @JvmStatic
    fun log(vararg messages: Any?) {
        Log.e("RGB", messages.joinToString(" "))
    }
}
