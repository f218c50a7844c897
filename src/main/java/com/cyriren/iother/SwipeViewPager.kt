/*
 * ViewPager whose touch paging can be turned off, either through the swipeEnabled XML attribute or
 * by setting the public field at runtime. When it is disabled, both touch handlers return false
 * without calling into ViewPager, so the pager neither intercepts drags nor scrolls in response to
 * them. Page changes made in code are not routed through these overrides.
 */
package com.cyriren.iother

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

import com.lordevel.lightingcolors.rgb.R

open class SwipeViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    var swipeEnabled = true

    init {
        // When attrs is null the array holds only defaults, so swipeEnabled stays true.
        val a = context.obtainStyledAttributes(attrs, R.styleable.SwipeViewPager)
        try {
            swipeEnabled = a.getBoolean(R.styleable.SwipeViewPager_swipeEnabled, true)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            a.recycle()
        }
    }

    final override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (swipeEnabled) {
            super.onInterceptTouchEvent(event)
        } else false
    }

    @SuppressLint("ClickableViewAccessibility")
    final override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (swipeEnabled) {
            super.onTouchEvent(event)
        } else false
    }
}
