/*
 * Wraps a single RoadCameraDeviceDetailBean and bases equality, hashing and toString on it. Two
 * plain RoadDeviceDetail instances are equal when their nested beans are both null or compare
 * equal field by field.
 */
package com.ixnonex.ganzhi.fragment.map.bean;

import java.io.Serializable;

public class RoadDeviceDetail implements Serializable {
    protected boolean canEqual(Object other) {
        return other instanceof RoadDeviceDetail;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof RoadDeviceDetail)) return false;
        RoadDeviceDetail other = (RoadDeviceDetail) o;
        // The reverse canEqual call keeps equals symmetric when a subclass narrows which types it
        // accepts.
        if (!other.canEqual(this)) return false;
        final Object this$RoadCameraDeviceDetail = this.getRoadCameraDeviceDetail();
        final Object other$RoadCameraDeviceDetail = other.getRoadCameraDeviceDetail();
        if (this$RoadCameraDeviceDetail == null ? other$RoadCameraDeviceDetail != null : !this$RoadCameraDeviceDetail.equals(other$RoadCameraDeviceDetail))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $RoadCameraDeviceDetail = this.getRoadCameraDeviceDetail();
        // The nested bean's hashCode is folded in as 59 plus its hash, or gives 102 when no nested
        // bean is set.
        result = result * PRIME + ($RoadCameraDeviceDetail == null ? 43 : $RoadCameraDeviceDetail.hashCode());
        return result;
    }

    public void setRoadCameraDeviceDetail(RoadCameraDeviceDetailBean roadCameraDeviceDetail) {
        RoadCameraDeviceDetail = roadCameraDeviceDetail;
    }

    public String toString() {
        // Printing includes the nested bean's toString, and through it the contents of both of its
        // lists.
        return "RoadDeviceDetail(RoadCameraDeviceDetail=" + this.getRoadCameraDeviceDetail() + ")";
    }

    private RoadCameraDeviceDetailBean RoadCameraDeviceDetail;


    public RoadCameraDeviceDetailBean getRoadCameraDeviceDetail() {
        return RoadCameraDeviceDetail;
    }
}
