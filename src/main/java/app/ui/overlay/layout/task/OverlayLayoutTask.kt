package app.ui.overlay.layout.task

import android.view.View
import com.lordevel.lightingcolors.rgb.service.RgbService

// After a layout pass of the overlay view, fits the overlay to the screen again.
class OverlayLayoutTask(private val view: View, private val service: RgbService) : Runnable {
    override fun run() {
        service.updateOverlayLayout()
    }
}
