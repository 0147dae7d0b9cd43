/** Stand-in for MPAndroidChart's ColorTemplate: two palettes, all colours distinct. */
package com.github.mikephil.charting.utils;

import android.graphics.Color;

/**
 * Two static palettes of five RGB colours each.
 */
public class ColorTemplate {

    public static int[] COLORFUL_COLORS = {
            Color.rgb(193, 37, 82), Color.rgb(255, 102, 0), Color.rgb(245, 199, 0),
            Color.rgb(106, 150, 31), Color.rgb(179, 100, 53)
    };

    public static int[] PASTEL_COLORS = {
            Color.rgb(64, 89, 128), Color.rgb(149, 165, 124), Color.rgb(217, 184, 162),
            Color.rgb(191, 134, 134), Color.rgb(179, 48, 80)
    };
}
