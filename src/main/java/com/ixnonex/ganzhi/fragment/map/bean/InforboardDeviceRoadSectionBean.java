/*
 * Has no state: equality depends only on the runtime type passing instanceof and canEqual. Any two
 * plain instances are therefore equal, share hashCode 1, and print the class name with empty
 * parentheses.
 */
package com.ixnonex.ganzhi.fragment.map.bean;

import java.io.Serializable;

public class InforboardDeviceRoadSectionBean implements Serializable {


    protected boolean canEqual(Object other) {
        return other instanceof InforboardDeviceRoadSectionBean;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof InforboardDeviceRoadSectionBean)) return false;
        InforboardDeviceRoadSectionBean other = (InforboardDeviceRoadSectionBean) o;
        if (!other.canEqual(this)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 1;
    }

    public String toString() {
        return "InforboardDeviceRoadSectionBean()";
    }
}
