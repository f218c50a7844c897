/*
 * A FrameLayout that inflates R.layout.ad_unified_create, gathers six of its views into a
 * TemplateSmallBinding and fills them from a Google Mobile Ads NativeAd. The one- and two-argument
 * constructors delegate to the three-argument one with null attributes and style 0. That
 * constructor looks up every required view and builds the binding. setNativeAd writes the
 * headline, call to action, icon and body, hides the views whose asset is null, registers the
 * asset views on the NativeAdView and finally gives it the ad.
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
import lib.shared.app.core.databinding.TemplateSmallBinding

class TemplateSmallViewAd : FrameLayout {

    /**
     * The binding is set once by the constructor. Assigning null later makes every access through
     * mBinding throw.
     */
    var binding: TemplateSmallBinding? = null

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
        inflater.inflate(R.layout.ad_unified_create, this)
        // A missing ID raises a NullPointerException whose message holds the resource name, so a
        // mismatched layout fails at inflation time.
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
        // The constructor parameters are positional. adBody, adCallToAction, adHeadline and txtAd
        // share the ITextView type, so their order must match the binding's fields.
        binding =
            TemplateSmallBinding(this, adAppIcon, adBody, adCallToAction, adHeadline,
                txtAd, unifiedNativeAdView)

    }

    /**
     * Delegates straight to the superclass with no added behaviour.
     */
    override fun addOnLayoutChangeListener(listener: View.OnLayoutChangeListener?) {
        super.addOnLayoutChangeListener(listener)
    }

    /**
     * The headline goes in unconditionally, while the other three assets toggle visibility on
     * null. The body view is registered with the NativeAdView only in the non-null branch.
     */
    fun setNativeAd(nativeAd: NativeAd) {
        val headline = nativeAd.headline
        val body = nativeAd.body
        val callToAction = nativeAd.callToAction
        val icon = nativeAd.icon
        mBinding.unifiedNativeAdView.setCallToActionView(mBinding.adCallToAction)
        mBinding.unifiedNativeAdView.setHeadlineView(mBinding.adHeadline)
        mBinding.adHeadline.text = headline
        // Hiding happens only for null, so an empty string still shows a blank call-to-action
        // view.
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
            mBinding.unifiedNativeAdView.setBodyView(mBinding.adBody)
        } else {
            mBinding.adBody.visibility = GONE
        }
        // This call comes after all setCallToActionView, setHeadlineView and setBodyView calls, so
        // the registered views are in place when the ad is attached.
        mBinding.unifiedNativeAdView.setNativeAd(nativeAd)
    }
}
