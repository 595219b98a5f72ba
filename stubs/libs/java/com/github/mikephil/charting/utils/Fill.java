// Stand-in for MPAndroidChart (com.github.mikephil.charting): fills a bar with a colour gradient from top to bottom.
package com.github.mikephil.charting.utils;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

public class Fill {
    private final int startColor, endColor;

    public Fill(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    public void fillRect(Canvas c, Paint paint, float left, float top, float right, float bottom) {
        paint.setShader(new LinearGradient(0, top, 0, bottom, startColor, endColor, Shader.TileMode.CLAMP));
        c.drawRect(left, top, right, bottom, paint);
        paint.setShader(null);
    }
}
