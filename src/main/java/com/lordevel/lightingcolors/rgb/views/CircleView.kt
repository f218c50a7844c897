package com.lordevel.lightingcolors.rgb.views

import android.content.Context
import android.util.AttributeSet
import com.cyriren.iother.ICircleView

// An ad's icon, with rounded corners.
class CircleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ICircleView(context, attrs)
