/*
 * Top-level container pairing a type string with a list of RoadBoundaryLatLngBean features.
 * Equality and hashing compare type and then the feature list. The list's own equals calls
 * RoadBoundaryLatLngBean.equals on each element, so comparing two boundaries walks every feature's
 * id, bbox, properties and geometry.
 */
package com.ixnonex.ganzhi.fragment.map.bean;

import java.io.Serializable;
import java.util.List;

public class RoadBoundaryBean implements Serializable {

    protected boolean canEqual(Object other) {
        return other instanceof RoadBoundaryBean;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof RoadBoundaryBean)) return false;
        RoadBoundaryBean other = (RoadBoundaryBean) o;
        // Fails when the other object's canEqual does not accept this class, as happens with a
        // narrowing subclass.
        if (!other.canEqual(this)) return false;
        final Object this$type = this.getType();
        final Object other$type = other.getType();
        if (this$type == null ? other$type != null : !this$type.equals(other$type)) return false;
        final Object this$features = this.getFeatures();
        final Object other$features = other.getFeatures();
        // Null features equal only null features; non-null lists must match element by element in
        // the same order.
        if (this$features == null ? other$features != null : !this$features.equals(other$features)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $type = this.getType();
        result = result * PRIME + ($type == null ? 43 : $type.hashCode());
        final Object $features = this.getFeatures();
        // Changing any feature inside the list changes this hash, because the list's hashCode
        // reads the hash of each element.
        result = result * PRIME + ($features == null ? 43 : $features.hashCode());
        return result;
    }

    public void setFeatures(List<RoadBoundaryLatLngBean> features) {
        this.features = features;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String toString() {
        return "RoadBoundaryBean(type=" + this.getType() + ", features=" + this.getFeatures() + ")";
    }

    private String type;
    private List<RoadBoundaryLatLngBean> features;


    public String getType() {
        return type;
    }

    public List<RoadBoundaryLatLngBean> getFeatures() {
        return features;
    }

}
