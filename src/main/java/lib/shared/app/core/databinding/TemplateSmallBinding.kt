/*
 * Holds the root and six views of a smaller native ad layout. TemplateSmallSettingBinding is an
 * alias of this class, so both use it.
 */
package lib.shared.app.core.databinding

import android.view.View
import com.cyriren.iother.ITextView
import com.google.android.gms.ads.nativead.NativeAdView
import com.lordevel.lightingcolors.rgb.views.CircleView

class TemplateSmallBinding(
    val root: View,
    val adAppIcon: CircleView,
    val adBody: ITextView,
    val adCallToAction: ITextView,
    val adHeadline: ITextView,
    val txtAd: ITextView,
    val unifiedNativeAdView: NativeAdView,
)
