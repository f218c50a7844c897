/*
 * Shows a help screen with fixed text about keeping the live wallpaper running. onCreate inflates
 * the layout, looks up seven child views by ID, wraps them in a HelpBinding, fills the title, body
 * and footer, and sets click listeners on the back icon and the contact text. If any view is
 * missing it throws with that view's resource name instead.
 */
package com.lordevel.lightingcolors.rgb.ui.help;

import helpers.ViewHelper;

import com.lordevel.lightingcolors.rgb.databinding.HelpBinding;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lordevel.lightingcolors.rgb.R;
import com.lordevel.lightingcolors.rgb.views.EdgeTextView;

import kotlin.jvm.internal.Intrinsics;

public final class HelpActivity extends AppCompatActivity {
    /**
     * Assigned only after every lookup in onCreate succeeds; until then getBinding throws.
     */
    public HelpBinding binding;
    /**
     * The title, body and footer strings are set on their views in onCreate; body and footer use
     * \n breaks to lay out numbered steps.
     */
    public final String titleText = "Live Wallpaper getting removed or not working?";
    public final String bodyText = "If your live wallpaper is removed from the home or lock screen or doesn't work, follow these steps:\n\n✅ Fix 1: Lock the App in Recent Menu\n1. Open Recent Apps using the navigation button.\n2. Long-press the app icon.\n3. Select “Lock this app” or tap the Lock icon, depending on your device.\n4. This prevents Android from killing the app in background.";
    public final String footerText = "✅ Fix 2: Whitelist the App from Battery Saver\n1. Open Device Settings\n2. Go to Battery > Battery settings\n3. Tap on App Power Management\n4. Go to Sleeping Apps and remove this app from the list\n\n✅ Fix 3: Disable Battery Optimization\n1. Open App Info in settings\n2. Tap on Battery or Battery Saver\n3. Choose No restrictions or Optimize battery usage\n4. Disable battery optimization and allow Background Activity\n\n💡 If these steps don’t work, contact us:";

    public final HelpBinding getBinding() {
        HelpBinding helpBinding = this.binding;
        if (helpBinding != null) {
            return helpBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        throw null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, so the root gets no layout params from a container until
        // setContentView attaches it.
        View view = getLayoutInflater().inflate(R.layout.activity_help, null, false);
        // Verify that the layout contains its required child views before binding
        int missingId = R.id.iv_help_back;
        ImageView iconView = (ImageView) ViewHelper.findChildViewById(R.id.iv_help_back, view);
        if (iconView != null) {
            // Each update of missingId comes before its own lookup, so the exception names the
            // first absent view; with iv_help_image missing, the chain stops here and that name is
            // reported.
            missingId = R.id.iv_help_image;
            ImageView imageView = (ImageView) ViewHelper.findChildViewById(R.id.iv_help_image, view);
            if (imageView != null) {
                // The root is cast only after the first two lookups succeed; a root that is not a
                // ConstraintLayout fails here with ClassCastException.
                ConstraintLayout layout = (ConstraintLayout) view;
                missingId = R.id.tv_help_title;
                EdgeTextView titleView = (EdgeTextView) ViewHelper.findChildViewById(R.id.tv_help_title, view);
                if (titleView != null) {
                    missingId = R.id.tv_help_body;
                    EdgeTextView bodyView = (EdgeTextView) ViewHelper.findChildViewById(R.id.tv_help_body, view);
                    if (bodyView != null) {
                        missingId = R.id.tv_help_footer;
                        EdgeTextView footerView = (EdgeTextView) ViewHelper.findChildViewById(R.id.tv_help_footer, view);
                        if (footerView != null) {
                            missingId = R.id.tv_help_contact;
                            EdgeTextView contactView = (EdgeTextView) ViewHelper.findChildViewById(R.id.tv_help_contact, view);
                            if (contactView != null) {
                                missingId = R.id.tv_help_email;
                                EdgeTextView emailView = (EdgeTextView) ViewHelper.findChildViewById(R.id.tv_help_email, view);
                                if (emailView != null) {
                                    // Arguments are root, back icon, image, then title, body,
                                    // footer, contact and email views; the back icon becomes the
                                    // binding's iconButton.
                                    this.binding = new HelpBinding(layout, iconView, imageView, titleView, bodyView, footerView, contactView, emailView);
                                    // The root is attached before the texts are filled in;
                                    // getBinding cannot throw here because binding was just set.
                                    setContentView(getBinding().getRoot());
                                    getBinding().titleView.setText(this.titleText);
                                    getBinding().bodyView.setText(this.bodyText);
                                    getBinding().footerView.setText(this.footerText);
                                    // Each HelpClickListener gets this activity plus an index, 0
                                    // for the back icon and 1 for the contact text.
                                    getBinding().iconButton.setOnClickListener(new HelpClickListener(this, 0));
                                    getBinding().contactView.setOnClickListener(new HelpClickListener(this, 1));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId then holds that view's ID.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
