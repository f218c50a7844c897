package com.lordevel.lightingcolors.rgb.views;

// System bar heights in px, looked up once; -1 until then.
public final class SystemBarSizeCache {
    public static int statusBarHeight = -1;
    public static int navigationBarHeight = -1;
}
