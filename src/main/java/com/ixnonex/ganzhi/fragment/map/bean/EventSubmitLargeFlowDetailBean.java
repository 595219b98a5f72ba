/*
 * Wraps a list of EventSubmitLargeFlowDataBean entries. Equals, hashCode and toString all read
 * that single list through its getter, so two instances match when both lists are null or when the
 * lists are equal element by element in order.
 */
package com.ixnonex.ganzhi.fragment.map.bean;

import com.ixnonex.ganzhi.fragment.report.bean.EventSubmitLargeFlowDataBean;

import java.io.Serializable;
import java.util.List;

public class EventSubmitLargeFlowDetailBean implements Serializable {
    protected boolean canEqual(Object other) {
        return other instanceof EventSubmitLargeFlowDetailBean;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof EventSubmitLargeFlowDetailBean)) return false;
        EventSubmitLargeFlowDetailBean other = (EventSubmitLargeFlowDetailBean) o;
        // Delegating to other.canEqual(this) makes equality fail when the other side is a subclass
        // that narrows what it accepts.
        if (!other.canEqual(this)) return false;
        final Object this$Dt_EventData = this.getDt_EventData();
        final Object other$Dt_EventData = other.getDt_EventData();
        if (this$Dt_EventData == null ? other$Dt_EventData != null : !this$Dt_EventData.equals(other$Dt_EventData))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $Dt_EventData = this.getDt_EventData();
        // Null contributes 43 rather than throwing, so with PRIME 59 a null list yields 1 * 59 +
        // 43 = 102.
        result = result * PRIME + ($Dt_EventData == null ? 43 : $Dt_EventData.hashCode());
        return result;
    }

    public void setDt_EventData(List<EventSubmitLargeFlowDataBean> dt_EventData) {
        Dt_EventData = dt_EventData;
    }

    public String toString() {
        return "EventSubmitLargeFlowDetailBean(Dt_EventData=" + this.getDt_EventData() + ")";
    }

    private List<EventSubmitLargeFlowDataBean> Dt_EventData;


    public List<EventSubmitLargeFlowDataBean> getDt_EventData() {
        return Dt_EventData;
    }
}
