// Stand-in for MPAndroidChart (com.github.mikephil.charting): labels large numbers with a suffix, e.g. 1500 as "1.5k", 2000000 as "2m".
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

import java.text.DecimalFormat;

public class LargeValueFormatter implements IAxisValueFormatter {
    private static final String[] SUFFIX = {"", "k", "m", "b", "t"};
    private final DecimalFormat format = new DecimalFormat("###.#");

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        double v = value;
        int i = 0;
        while (i < SUFFIX.length - 1 && Math.abs(Math.round(v * 10) / 10.0) >= 1000) {
            v /= 1000;
            i++;
        }
        return format.format(v) + SUFFIX[i];
    }
}
