package databinding

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyriren.iother.ITextView

class BackgroundEffectItemBinding(val root: ConstraintLayout, val effectView: ITextView, val editView: ImageView, val lockView: ImageView)
