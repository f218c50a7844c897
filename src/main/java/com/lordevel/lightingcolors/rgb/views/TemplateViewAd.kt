/*
 * A FrameLayout that inflates R.layout.item_ads_native and collects eleven required views into a
 * TemplateBinding. The constructors chain to the three-argument one, which performs the lookups.
 * setNativeAd fills headline, call to action, icon, body and media from a Google Mobile Ads
 * NativeAd. One line under the headline holds either a star rating or a secondary text, and that
 * text is the store or the advertiser. Asset views are registered with the NativeAdView before the
 * ad is attached at the end.
 */
package com.lordevel.lightingcolors.rgb.views

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.RelativeLayout
import com.cyriren.iother.ITextView
import com.lordevel.lightingcolors.rgb.R
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import lib.shared.app.core.databinding.TemplateBinding

class TemplateViewAd : FrameLayout {

    /**
     * Assigned once when construction ends. Setting it to null makes mBinding, and so setNativeAd,
     * throw.
     */
    var binding: TemplateBinding? = null

    private val mBinding
        get() = binding!!

    constructor(context: Context): this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        val inflater = LayoutInflater.from(getContext())
        inflater.inflate(R.layout.item_ads_native, this)
        // Every lookup throws a NullPointerException carrying the resource name, so a layout
        // missing any of the eleven IDs fails during construction.
        val adStars =
            findViewById<RatingBar>(R.id.ad_stars)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.ad_stars))
        val adAppIcon =
            findViewById<CircleView>(R.id.icon_ads)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.icon_ads))
        val adBody =
            findViewById<LinearLayout>(R.id.linear_body)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.linear_body))
        val adMedia =
            findViewById<MediaView>(R.id.media_view)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.media_view))
        val adNativeAdView =
            findViewById<NativeAdView>(R.id.native_ad_view)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.native_ad_view))
        val adStatus =
            findViewById<ITextView>(R.id.secondary)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.secondary))
        val adTitle =
            findViewById<ITextView>(R.id.txt_ad)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.txt_ad))
        val adDesc =
            findViewById<ITextView>(R.id.txt_ad_body)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.txt_ad_body))
        val adBtn =
            findViewById<ITextView>(R.id.txt_ad_call_to_action)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.txt_ad_call_to_action))
        val txtHeaderView =
            findViewById<ITextView>(R.id.txt_headline)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.txt_headline))
        val viewRate =
            findViewById<RelativeLayout>(R.id.view_rate)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.view_rate))
        // The arguments are positional and several share a type, so their order must match the
        // binding's parameters. For example, adTitle (R.id.txt_ad) is passed eighth and adBtn
        // (R.id.txt_ad_call_to_action) tenth.
        binding = TemplateBinding(
            this,
            adStars,
            adAppIcon,
            adBody,
            adMedia,
            adNativeAdView,
            adStatus,
            adTitle,
            adDesc,
            adBtn,
            txtHeaderView,
            viewRate
        )
    }

    /**
     * Forwards to FrameLayout without change.
     */
    override fun addOnLayoutChangeListener(listener: View.OnLayoutChangeListener?) {
        super.addOnLayoutChangeListener(listener)
    }

    fun setNativeAd(nativeAd: NativeAd) {
        // store is a var because it is reused as the text for the secondary line once the
        // store-or-advertiser choice is made.
        var store: CharSequence? = nativeAd.store
        val advertiser = nativeAd.advertiser
        val headline = nativeAd.headline
        val body = nativeAd.body
        val callToAction = nativeAd.callToAction
        val starRating = nativeAd.starRating
        val icon = nativeAd.icon
        mBinding.nativeAdView.setCallToActionView(mBinding.txtAdCallToAction)
        mBinding.nativeAdView.setHeadlineView(mBinding.txtHeadline)
        // The MediaView is registered whatever the ad holds, unlike the body view, which is
        // registered only when a body exists.
        mBinding.nativeAdView.setMediaView(mBinding.mediaView)
        mBinding.txtHeadline.text = headline
        if (callToAction == null) {
            mBinding.txtAdCallToAction.visibility = GONE
        } else {
            mBinding.txtAdCallToAction.visibility = VISIBLE
            mBinding.txtAdCallToAction.text = callToAction
        }
        // The secondary line shows the store only when there is no advertiser
        if (!TextUtils.isEmpty(store) && TextUtils.isEmpty(advertiser)) {
            // For example, store "Play" with no advertiser registers the secondary view as the
            // store view and leaves store as "Play". Any non-empty advertiser wins, taking both
            // the registration and the text. If both are empty, store becomes "".
            mBinding.nativeAdView.storeView = mBinding.secondary
        } else if (!TextUtils.isEmpty(advertiser)) {
            mBinding.nativeAdView.advertiserView = mBinding.secondary
            store = advertiser
        } else {
            store = ""
        }
        // For example, a rating of 4.5 hides the secondary text and shows 4.5 of 5 stars. A null
        // or 0.0 rating falls through to the secondary text, which is hidden again when store
        // ended up empty.
        if (starRating != null && starRating > 0.0) {
            mBinding.secondary.visibility = GONE
            mBinding.adStars.visibility = VISIBLE
            mBinding.adStars.numStars = 5
            mBinding.adStars.rating = starRating.toFloat()
            mBinding.nativeAdView.starRatingView = mBinding.adStars
        } else {
            if (store.isNullOrEmpty()) {
                mBinding.secondary.visibility = GONE
            } else {
                mBinding.secondary.text = store
                mBinding.secondary.visibility = VISIBLE
            }
            mBinding.adStars.visibility = GONE
        }
        // The icon is only displayed here; it is shown or hidden depending on whether the ad
        // supplies one.
        if (icon != null) {
            mBinding.iconAds.visibility = VISIBLE
            mBinding.iconAds.setImageDrawable(icon.drawable)
        } else {
            mBinding.iconAds.visibility = GONE
        }
        // The body view is registered with the NativeAdView only when the ad has a body, in the
        // same branch that shows it.
        if (body != null) {
            mBinding.txtAdBody.visibility = VISIBLE
            mBinding.txtAdBody.text = body
            mBinding.nativeAdView.bodyView = mBinding.txtAdBody
        } else {
            mBinding.txtAdBody.visibility = GONE
        }
        // Comes last, so the call-to-action, headline, media, secondary, rating and body
        // registrations above are already in place when the ad is attached.
        mBinding.nativeAdView.setNativeAd(nativeAd)
    }
}
