/*
 * Holds the views of a native ad layout as read-only fields. Nothing here finds or fills them, so
 * whoever builds a binding must pass every view, starting with root.
 */
package lib.shared.app.core.databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.RelativeLayout
import com.cyriren.iother.ITextView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import com.lordevel.lightingcolors.rgb.views.CircleView

/**
 * Each field is a val, so a binding keeps the same views for its whole life.
 */
class TemplateBinding(
    val root: View,
    val adStars: RatingBar,
    val iconAds: CircleView,
    val linearBody: LinearLayout,
    val mediaView: MediaView,
    val nativeAdView: NativeAdView,
    val secondary: ITextView,
    val txtAd: ITextView,
    val txtAdBody: ITextView,
    val txtAdCallToAction: ITextView,
    val txtHeadline: ITextView,
    val viewRate: RelativeLayout,
)
