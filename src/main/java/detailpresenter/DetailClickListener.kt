package detailpresenter

import android.view.View
import com.lordevel.lightingcolors.rgb.App
import com.lordevel.lightingcolors.rgb.ui.detail.DetailWallpaperActivity

// Case 0 back, 1 premium (the purchase flow), 2 retry after no internet.
class DetailClickListener(private val activity: DetailWallpaperActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> activity.finish()
            1 -> App.getInstance().appContainer!!.viewModelFactory.billingRepository.manager.launchPurchase(activity)
            2 -> {
                activity.mBinding.layoutNoInternet.visibility = View.GONE
                activity.mBinding.progressBar.visibility = View.VISIBLE
                activity.checkNetworkAndLoad()
            }
        }
    }
}
