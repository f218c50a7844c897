/*
 * Observer that, on any Boolean it receives, sets isUpdated on the wrapped activity. The value's
 * contents do not change the outcome. The constructor accepts any BaseActivity, but e() casts it
 * to DetailThemeActivity, so only that subclass works here.
 */
package app.init;

import androidx.lifecycle.c0_2;

import com.lordevel.lightingcolors.rgb.ui.BaseActivity;
import com.lordevel.lightingcolors.rgb.ui.detail.DetailThemeActivity;

public final class DetailThemeObserver implements f9.c_2, c0_2 {
    public final BaseActivity activity;

    public DetailThemeObserver(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void e(Object value) {
        DetailThemeActivity detailThemeActivity = (DetailThemeActivity) activity;
        Boolean bool = (Boolean) value;
        int clinit = DetailThemeActivity.$r8$clinit;
        ac.i_2.f(detailThemeActivity, "this$0");
        ac.i_2.e(bool, "it");
        bool.booleanValue();
        detailThemeActivity.isUpdated = true;
    }
}
