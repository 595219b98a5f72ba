/*
 * Pairs a type string with a list of Double coordinates, and defines equality, hashing and
 * toString over both fields in the order type, then coordinates. Both values are kept as given,
 * with no check of the string or of how many coordinates the list holds.
 */
package com.ixnonex.ganzhi.fragment.map.bean;

import java.io.Serializable;
import java.util.List;

public class GeometryBean implements Serializable {

    protected boolean canEqual(Object other) {
        return other instanceof GeometryBean;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GeometryBean)) return false;
        GeometryBean other = (GeometryBean) o;
        // Lets a subclass that narrows canEqual decline equality in both directions.
        if (!other.canEqual(this)) return false;
        final Object this$type = this.getType();
        final Object other$type = other.getType();
        // Type is compared first; a mismatch returns false before the coordinates are examined.
        if (this$type == null ? other$type != null : !this$type.equals(other$type)) return false;
        final Object this$coordinates = this.getCoordinates();
        final Object other$coordinates = other.getCoordinates();
        if (this$coordinates == null ? other$coordinates != null : !this$coordinates.equals(other$coordinates))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $type = this.getType();
        result = result * PRIME + ($type == null ? 43 : $type.hashCode());
        final Object $coordinates = this.getCoordinates();
        // Each field folds in as result * 59 + hash, with 43 for null, so with both fields null
        // this gives (59 + 43) * 59 + 43 = 6061.
        result = result * PRIME + ($coordinates == null ? 43 : $coordinates.hashCode());
        return result;
    }

    public void setCoordinates(List<Double> coordinates) {
        this.coordinates = coordinates;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String toString() {
        return "GeometryBean(type=" + this.getType() + ", coordinates=" + this.getCoordinates() + ")";
    }

    private String type;
    private List<Double> coordinates;

    public String getType() {
        return type;
    }


    public List<Double> getCoordinates() {
        return coordinates;
    }



}
