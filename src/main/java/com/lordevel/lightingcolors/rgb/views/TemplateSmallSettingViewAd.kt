/*
 * A FrameLayout that inflates R.layout.ad_unified, gathers six of its views into a
 * TemplateSmallSettingBinding and fills them from a Google Mobile Ads NativeAd. The two shorter
 * constructors pass null attributes and style 0 to the three-argument one, which does all the
 * lookups. setNativeAd copies headline, body, call to action and icon into those views and hides
 * any whose asset is null. It registers the asset views with the NativeAdView before handing the
 * ad to it.
 */
package com.lordevel.lightingcolors.rgb.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.cyriren.iother.ITextView
import com.lordevel.lightingcolors.rgb.R
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import lib.shared.app.core.databinding.TemplateSmallSettingBinding

class TemplateSmallSettingViewAd : FrameLayout {

    /**
     * The binding is assigned at the end of construction; if a caller later sets it to null,
     * mBinding and therefore setNativeAd throw.
     */
    var binding: TemplateSmallSettingBinding? = null

    private val mBinding
        get() = binding!!

    constructor(context: Context) : this(context, null, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        val inflater = LayoutInflater.from(getContext())
        inflater.inflate(R.layout.ad_unified, this)
        // Each lookup throws a NullPointerException naming the missing resource, so a layout
        // lacking any of the six IDs fails while the view is being constructed rather than later
        // when an ad is set.
        val adAppIcon =
            findViewById<CircleView>(R.id.ad_app_icon)
                ?: throw NullPointerException(
                    "Missing required view with ID: "
                        .plus(resources.getResourceName(R.id.ad_app_icon))
                )
        val adBody = findViewById<ITextView>(R.id.ad_body)
            ?: throw NullPointerException(
                "Missing required view with ID: "
                    .plus(resources.getResourceName(R.id.ad_body))
            )
        val adCallToAction =
            findViewById<ITextView>(R.id.ad_call_to_action)
                ?: throw NullPointerException(
                    "Missing required view with ID: "
                        .plus(resources.getResourceName(R.id.ad_call_to_action))
                )
        val adHeadline =
            findViewById<ITextView>(R.id.ad_headline)
                ?: throw NullPointerException(
                    "Missing required view with ID: "
                        .plus(resources.getResourceName(R.id.ad_headline))
                )
        val txtAd =
            findViewById<ITextView>(R.id.txt_ad)
                ?: throw NullPointerException(
                    "Missing required view with ID: "
                        .plus(resources.getResourceName(R.id.txt_ad))
                )
        val unifiedNativeAdView =
            findViewById<NativeAdView>(R.id.unified_native_ad_view)
                ?: throw NullPointerException(
                    "Missing required view with ID: "
                        .plus(resources.getResourceName(R.id.unified_native_ad_view))
                )
        // The arguments are positional, and four of them are ITextView. Swapping any two of those
        // would still compile but would bind the wrong view to a field.
        binding =
            TemplateSmallSettingBinding(this, adAppIcon, adBody, adCallToAction, adHeadline,
                txtAd, unifiedNativeAdView)

    }

    /**
     * Only forwards to FrameLayout, so listener handling is unchanged.
     */
    override fun addOnLayoutChangeListener(listener: View.OnLayoutChangeListener?) {
        super.addOnLayoutChangeListener(listener)
    }

    /**
     * The headline is written without a null check. The call to action, icon and body are each
     * shown or hidden depending on whether the ad supplies them. The body view is registered with
     * the NativeAdView only when a body exists.
     */
    fun setNativeAd(nativeAd: NativeAd) {
        val headline = nativeAd.headline
        val body = nativeAd.body
        val callToAction = nativeAd.callToAction
        val icon = nativeAd.icon
        mBinding.unifiedNativeAdView.callToActionView = mBinding.adCallToAction
        mBinding.unifiedNativeAdView.headlineView = mBinding.adHeadline
        mBinding.adHeadline.text = headline
        // Only null hides the button. An empty call-to-action string still leaves it visible with
        // no text.
        if (callToAction == null) {
            mBinding.adCallToAction.visibility = GONE
        } else {
            mBinding.adCallToAction.visibility = VISIBLE
            mBinding.adCallToAction.text = callToAction
        }
        if (icon != null) {
            mBinding.adAppIcon.visibility = VISIBLE
            mBinding.adAppIcon.setImageDrawable(icon.drawable)
        } else {
            mBinding.adAppIcon.visibility = GONE
        }
        if (body != null) {
            mBinding.adBody.visibility = VISIBLE
            mBinding.adBody.text = body
            mBinding.unifiedNativeAdView.bodyView = mBinding.adBody
        } else {
            mBinding.adBody.visibility = GONE
        }
        // Runs last, after the asset views have been assigned, so the ad is bound to the views
        // registered above.
        mBinding.unifiedNativeAdView.setNativeAd(nativeAd)
    }
}
