package listener

import com.lordevel.lightingcolors.rgb.views.rgb.RoundWallpaperPreviewWithAnimView
import com.sunny.libs.animation.AnimView
import java.io.File

// Case 1: once the running animation has stopped, the view's new file starts.
class PreviewAnimListener(
    private val view: RoundWallpaperPreviewWithAnimView,
    private val file: File,
    private val action: Int,
) : AnimView.IAnimListener {
    override fun onVideoStop() {
        when (action) {
            1 -> view.post {
                view.isLoopStarted = false
                view.startAnimation(file)
            }
        }
    }
}
