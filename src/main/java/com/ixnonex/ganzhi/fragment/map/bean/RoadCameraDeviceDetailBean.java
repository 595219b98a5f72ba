/*
 * Groups two lists, CameraMsgBean entries in Dt_DeviceData and RoadSectionBean entries in
 * Dt_RoadSection, and compares, hashes and prints instances by both. RoadDeviceDetail holds one of
 * these and delegates its own equals and hashCode to it. Both setters store the list reference
 * they are given, so later changes to those lists show up in equality and hash results.
 */
package com.ixnonex.ganzhi.fragment.map.bean;

import java.io.Serializable;
import java.util.List;

public class RoadCameraDeviceDetailBean implements Serializable {
    protected boolean canEqual(Object other) {
        return other instanceof RoadCameraDeviceDetailBean;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof RoadCameraDeviceDetailBean)) return false;
        RoadCameraDeviceDetailBean other = (RoadCameraDeviceDetailBean) o;
        // Rejects the comparison when the other object's canEqual does not accept this class.
        if (!other.canEqual(this)) return false;
        final Object this$Dt_DeviceData = this.getDt_DeviceData();
        final Object other$Dt_DeviceData = other.getDt_DeviceData();
        if (this$Dt_DeviceData == null ? other$Dt_DeviceData != null : !this$Dt_DeviceData.equals(other$Dt_DeviceData))
            return false;
        final Object this$Dt_RoadSection = this.getDt_RoadSection();
        final Object other$Dt_RoadSection = other.getDt_RoadSection();
        // Reached only when the device data already match; road sections are checked second.
        if (this$Dt_RoadSection == null ? other$Dt_RoadSection != null : !this$Dt_RoadSection.equals(other$Dt_RoadSection))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $Dt_DeviceData = this.getDt_DeviceData();
        result = result * PRIME + ($Dt_DeviceData == null ? 43 : $Dt_DeviceData.hashCode());
        final Object $Dt_RoadSection = this.getDt_RoadSection();
        // With both lists empty, each List hashes to 1, giving (59 + 1) * 59 + 1 = 3541.
        result = result * PRIME + ($Dt_RoadSection == null ? 43 : $Dt_RoadSection.hashCode());
        return result;
    }

    public void setDt_DeviceData(List<CameraMsgBean> dt_DeviceData) {
        Dt_DeviceData = dt_DeviceData;
    }

    public void setDt_RoadSection(List<RoadSectionBean> dt_RoadSection) {
        Dt_RoadSection = dt_RoadSection;
    }

    public String toString() {
        return "RoadCameraDeviceDetailBean(Dt_DeviceData=" + this.getDt_DeviceData() + ", Dt_RoadSection=" + this.getDt_RoadSection() + ")";
    }
    /**
     * Creates an instance with both lists null; they stay null until the setters run.
     */
    public RoadCameraDeviceDetailBean(){}

    private List<CameraMsgBean> Dt_DeviceData;
    private List<RoadSectionBean> Dt_RoadSection;

    public List<CameraMsgBean> getDt_DeviceData() {
        return Dt_DeviceData;
    }

    public List<RoadSectionBean> getDt_RoadSection() {
        return Dt_RoadSection;
    }

}
