package com.lordevel.lightingcolors.rgb.views.bottomview;

import android.content.Context;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class CentreButton extends FloatingActionButton {
    public CentreButton(@NonNull Context context) {
        super(context);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        boolean handled = super.onTouchEvent(motionEvent);
        // Only when super did not consume the event: the pressed state is cleared, and on
        // ACTION_UP any pending long press is cancelled.
        if (!handled) {
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                cancelLongPress();
            }
            setPressed(false);
        }
        return handled;
    }
}
