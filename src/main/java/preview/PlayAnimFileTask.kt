/*
 * Is itself a suspend function that takes a CoroutineScope. Calling it moves to the main
 * dispatcher, sets the view's loop flag, hands the file to the view's preview player, and returns
 * when that call does.
 */
package preview

import com.lordevel.lightingcolors.rgb.views.rgb.RoundWallpaperPreviewWithAnimView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

// Starts the file's animation, looping, on the view's thread.
class PlayAnimFileTask(
    private val view: RoundWallpaperPreviewWithAnimView,
    private val file: File,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = withContext(Dispatchers.Main) {
        view.isLoopStarted = true
        view.animPreView.startPlay(file)
    }
}
