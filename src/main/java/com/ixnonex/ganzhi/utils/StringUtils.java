/*
 * Formats a string set as a comma list, with "-1" marking an empty or null set, and groups
 * integers with thousands separators.
 */
package com.ixnonex.ganzhi.utils;

import java.text.DecimalFormat;
import java.util.Set;

public class StringUtils {
    /**
     * 判断set是否有数据，并转换为","号隔开的字符串
     * @param set
     * @return
     */
    public static String setToString(Set<String> set) {
        String result = "-1";
        if (set != null && set.size() > 0) {
            // {"a","b"} prints as "[a, b]" and becomes "a,b"; spaces inside elements are removed
            // too, and order follows set iteration.
            result = set.toString().replaceAll(" ","").replace("[","").replace("]","");
        }
        return result;
    }

    /**
     *将数字加上千位符，使用string输出
     */
    public static String formatStringNumberSplit(Object obj) {
        int value;
        if(obj instanceof String){
            // A non-numeric string throws NumberFormatException; a non-Integer object throws
            // ClassCastException and null throws NullPointerException.
            value = Integer.parseInt((String)obj);
        }else{
            value = (int)obj;
        }
        // 1234567 becomes "1,234,567", using the default locale's grouping symbol.
        DecimalFormat decimalFormat = new DecimalFormat("###,###,###,###");
        return decimalFormat.format(value);
    }
}
