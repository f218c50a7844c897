package databinding

import android.widget.ImageView
import com.cyriren.iother.ITextView
import com.lordevel.lightingcolors.rgb.views.StyleView

class StyleItemBinding(val fontView: ITextView, val styleView: StyleView, val lockView: ImageView)
