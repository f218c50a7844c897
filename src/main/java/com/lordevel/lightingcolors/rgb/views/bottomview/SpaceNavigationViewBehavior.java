/*
 * A CoordinatorLayout behavior that keeps the attached view clear of a snackbar and hides it while
 * content scrolls. When a snackbar moves, the child is lifted by however much of the snackbar
 * shows. On a vertical nested scroll, the child slides down by its own height when the content
 * scrolls forward and slides back when it scrolls back. All of this state lives only in the
 * child's translationY.
 */
package com.lordevel.lightingcolors.rgb.views.bottomview;

import android.annotation.SuppressLint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.snackbar.Snackbar;

@SuppressLint("RestrictedApi")
class SpaceNavigationViewBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

    public SpaceNavigationViewBehavior(@NonNull android.content.Context context,
                                       @Nullable AttributeSet attrs) {
    }

    @Override
    public final boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull View dependency) {
        // Only snackbar layouts are dependencies, so onDependentViewChanged runs only for snackbar
        // moves.
        return dependency instanceof Snackbar.SnackbarLayout;


    }

    @Override
    public final boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull View dependency) {
        // Math.min caps the shift at zero, so the child only ever moves upward. A snackbar 120 px
        // high at translationY 0 gives -120 and lifts the child by 120; at translationY 120
        // (hidden) it gives 0.
        float translationY = Math.min(0, dependency.getTranslationY() - dependency.getHeight());
        child.setTranslationY(translationY);
        return true;
    }


    @Override
    public final boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child,
                                             @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        // Only vertical scrolls move the child.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }


    @Override
    public final void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child,
                                        @NonNull View target, int dx, int scrolledDy, @NonNull int[] consumed, int type) {
        // Nothing is written to consumed, so the target still scrolls by the full amount. Each
        // event with a nonzero dy starts a fresh 150 ms animation, and a dy of 0 leaves the child
        // as it is.
        if (scrolledDy > 0) {
            float childY = child.getHeight();
            child.animate().translationY(childY)
                    .setDuration(150)
                    .start();
        } else if (scrolledDy < 0) {
            child.animate().translationY(0)
                    .setDuration(150)
                    .start();
        }
    }


}
