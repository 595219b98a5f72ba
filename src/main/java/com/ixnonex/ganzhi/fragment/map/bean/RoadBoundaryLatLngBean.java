/*
 * Describes one feature with a type string, an int id, a bbox list of Double values, a Properties
 * object and a GeometryBean. Equality checks the fields in the order type, id, bbox, properties,
 * geometry and stops at the first difference. HashCode folds the same five fields in the same
 * order, so the nested Properties and GeometryBean are compared and hashed through their own
 * equals and hashCode.
 */
package com.ixnonex.ganzhi.fragment.map.bean;

import java.io.Serializable;
import java.util.List;

public class RoadBoundaryLatLngBean implements Serializable {

    protected boolean canEqual(Object other) {
        return other instanceof RoadBoundaryLatLngBean;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof RoadBoundaryLatLngBean)) return false;
        RoadBoundaryLatLngBean other = (RoadBoundaryLatLngBean) o;
        // The reverse canEqual call lets a subclass that narrows canEqual refuse equality
        // symmetrically.
        if (!other.canEqual(this)) return false;
        final Object this$type = this.getType();
        final Object other$type = other.getType();
        if (this$type == null ? other$type != null : !this$type.equals(other$type)) return false;
        // The id is a primitive int, so it is compared with != and has no null case.
        if (this.getId() != other.getId()) return false;
        final Object this$bbox = this.getBbox();
        final Object other$bbox = other.getBbox();
        if (this$bbox == null ? other$bbox != null : !this$bbox.equals(other$bbox)) return false;
        final Object this$properties = this.getProperties();
        final Object other$properties = other.getProperties();
        if (this$properties == null ? other$properties != null : !this$properties.equals(other$properties))
            return false;
        final Object this$geometry = this.getGeometry();
        final Object other$geometry = other.getGeometry();
        if (this$geometry == null ? other$geometry != null : !this$geometry.equals(other$geometry)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $type = this.getType();
        result = result * PRIME + ($type == null ? 43 : $type.hashCode());
        // The id is added directly rather than hashed. The running sum wraps silently on int
        // overflow, so large ids still produce a result.
        result = result * PRIME + this.getId();
        final Object $bbox = this.getBbox();
        result = result * PRIME + ($bbox == null ? 43 : $bbox.hashCode());
        final Object $properties = this.getProperties();
        result = result * PRIME + ($properties == null ? 43 : $properties.hashCode());
        final Object $geometry = this.getGeometry();
        // With every reference null and id 0, the steps give 102, 6018, 355105, 20951238 and
        // finally 1236123085.
        result = result * PRIME + ($geometry == null ? 43 : $geometry.hashCode());
        return result;
    }

    public void setBbox(List<Double> bbox) {
        this.bbox = bbox;
    }

    public void setGeometry(GeometryBean geometry) {
        this.geometry = geometry;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setProperties(Properties properties) {
        this.properties = properties;
    }

    public void setType(String type) {
        this.type = type;
    }


    public String toString() {
        return "RoadBoundaryLatLngBean(type=" + this.getType() + ", id=" + this.getId() + ", bbox=" + this.getBbox() + ", properties=" + this.getProperties() + ", geometry=" + this.getGeometry() + ")";
    }

    private String type;
    private int id;
    private List<Double> bbox;
    private Properties properties;
    private GeometryBean geometry;

    public String getType() {
        return type;
    }

    public int getId() {
        return id;
    }

    public List<Double> getBbox() {
        return bbox;
    }

    public Properties getProperties() {
        return properties;
    }

    public GeometryBean getGeometry() {
        return geometry;
    }


}
