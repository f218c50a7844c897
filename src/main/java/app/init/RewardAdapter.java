/*
 * Three callbacks over one target. One is a MainActivity result that switches pages and reloads
 * themes. One is an ad-revenue listener that logs value under the label "Rewarded". One is a task
 * continuation that passes task.j() to source.b on success, or a non-null task.i() to source.a
 * otherwise.
 */
package app.init;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.viewpager2.widget.ViewPager2;

import com.lordevel.lightingcolors.rgb.ui.MainActivity;

import java.util.concurrent.ExecutorService;

import app.ads.AdManager;

import ui.theme.ThemeFragment;

import u9.p0_2;

public final class RewardAdapter implements ActivityResultCallback, t5.l_2, r7.a_2 {
    public final Object target;

    public RewardAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public final void onActivityResult(Object obj) {
        MainActivity mainActivity = (MainActivity) this.target;
        ActivityResult result = (ActivityResult) obj;
        int clinit = MainActivity.$r8$clinit;
        ac.i_2.f(mainActivity, "this$0");
        // Only a result whose q equals 69 acts; any other value leaves the pager and themes
        // untouched.
        if (result.q == 69) {
            ((ViewPager2) mainActivity.getBinding().viewPager).setCurrentItem(1);
            ThemeFragment themeFragment = mainActivity.themeFragment;
            // themeFragment may be null; then only the page switch happens.
            if (themeFragment != null) {
                themeFragment.loadThemes();
            }
        }
    }

    @Override
    public final void c(t5.g_2 adValue) {
        AdManager adManager = (AdManager) this.target;
        ac.i_2.f(adManager, "this$0");
        adManager.logRevenue(adValue, "Rewarded");
    }

    @Override
    public final Object n(r7.g_2 task) {
        r7.h_2 source = (r7.h_2) this.target;
        ExecutorService executor = p0_2.a;
        if (task.n()) {
            source.b(task.j());
        } else if (!(task.i() == null)) {
            source.a(task.i());
        }
        return null;
    }
}
