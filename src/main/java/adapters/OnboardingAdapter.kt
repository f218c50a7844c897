/*
 * Feeds a ViewPager with one inflated view per OnboardingPage. instantiateItem builds the view,
 * attaches it to the container and returns it as the page's key. isViewFromObject matches a view
 * to its key by identity, and destroyItem detaches that same view.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.lordevel.lightingcolors.rgb.R
import onboarding.OnboardingPage

// One intro page each: its picture, title and text.
class OnboardingAdapter(private val pages: List<OnboardingPage>, private val context: Context) : PagerAdapter() {

    override fun getCount() = pages.size

    override fun isViewFromObject(view: View, item: Any) = view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = pages[position]
        // attachToRoot is false so that the addView call below is the one place the view joins the
        // container, and destroyItem removes exactly that object.
        val view = LayoutInflater.from(context).inflate(R.layout.item_onboarding, container, false)
        view.requireViewById<ImageView>(R.id.iv_onboarding).setImageResource(page.image)
        view.requireViewById<TextView>(R.id.tv_onboarding_title).text = page.title
        view.requireViewById<TextView>(R.id.tv_onboarding_text).text = page.text
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }
}
