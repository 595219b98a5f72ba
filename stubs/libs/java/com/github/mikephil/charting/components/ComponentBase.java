// Stand-in for MPAndroidChart (com.github.mikephil.charting): settings shared by axes, legend and description (stored; the stand-in charts draw no text).
package com.github.mikephil.charting.components;

import android.graphics.Typeface;

public abstract class ComponentBase {
    private boolean enabled = true;
    private Typeface typeface;
    private float textSize, xOffset, yOffset;

    public void setEnabled(boolean enabled) { this.enabled = enabled; }
    public void setTypeface(Typeface typeface) { this.typeface = typeface; }
    public void setTextSize(float size) { textSize = size; }
    public void setXOffset(float offset) { xOffset = offset; }
    public void setYOffset(float offset) { yOffset = offset; }
}
