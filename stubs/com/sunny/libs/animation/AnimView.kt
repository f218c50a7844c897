// Stand-in for the animation player library's view (not served here): it keeps which file plays
// and when it stops, and draws nothing.
package com.sunny.libs.animation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import animplayer.AnimPlayer
import animscale.AnimScaleType
import java.io.File

class AnimView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    interface IAnimListener {
        fun onVideoStop()
    }

    @JvmField
    val player = AnimPlayer()
    var scaleType = AnimScaleType.FIT_XY
    var loop = 1
    private var listener: IAnimListener? = null

    fun setAnimListener(listener: IAnimListener?) {
        this.listener = listener
    }

    fun startPlay(file: File) {
        player.file = file
    }

    fun stopPlay() {
        if (player.file == null) return
        player.file = null
        listener?.onVideoStop()
    }
}
