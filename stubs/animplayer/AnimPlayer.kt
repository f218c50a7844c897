// Stand-in for the animation player library's player (not served here).
package animplayer

import java.io.File

class AnimPlayer {
    @Volatile
    var file: File? = null

    fun isRunning() = file != null
}
