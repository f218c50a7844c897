/*
 * Runnable that moves the MainActivity view pager to the position captured at construction.
 * Because it is a Runnable, the page change can be posted to run later.
 */
package app.init;

import androidx.viewpager2.widget.ViewPager2;

import com.lordevel.lightingcolors.rgb.ui.MainActivity;

public final class SetPagerItemRunnable implements Runnable {
    public final MainActivity activity;
    public final int position;

    public SetPagerItemRunnable(MainActivity mainActivity, int position) {
        this.activity = mainActivity;
        this.position = position;
    }

    @Override
    public final void run() {
        int clinit = MainActivity.$r8$clinit;
        MainActivity mainActivity = this.activity;
        ac.i_2.f(mainActivity, "this$0");
        ((ViewPager2) mainActivity.getBinding().viewPager).setCurrentItem(this.position);
    }
}
