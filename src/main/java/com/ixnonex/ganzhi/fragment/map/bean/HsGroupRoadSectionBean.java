/*
 * Declares no fields, so every HsGroupRoadSectionBean equals every other one unless a subclass's
 * canEqual refuses. All instances hash to the constant 1 and print the same text.
 */
package com.ixnonex.ganzhi.fragment.map.bean;

import java.io.Serializable;

public class HsGroupRoadSectionBean implements Serializable {

    protected boolean canEqual(Object other) {
        return other instanceof HsGroupRoadSectionBean;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof HsGroupRoadSectionBean)) return false;
        HsGroupRoadSectionBean other = (HsGroupRoadSectionBean) o;
        if (!other.canEqual(this)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 1;
    }

    public String toString() {
        return "HsGroupRoadSectionBean()";
    }
}
