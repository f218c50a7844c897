/*
 * Finds RgbService among the services that ActivityManager reports as running, by comparing class
 * names.
 */
package utils

import android.app.ActivityManager
import android.content.Context
import com.lordevel.lightingcolors.rgb.service.RgbService

object ServiceUtils {
    // Whether the overlay service runs now.
    @JvmStatic
    fun isRunning(context: Context): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Passing Int.MAX_VALUE as the cap means no listed service is cut off before the match.
        @Suppress("DEPRECATION")
        return manager.getRunningServices(Int.MAX_VALUE).any { it.service.className == RgbService::class.java.name }
    }
}
