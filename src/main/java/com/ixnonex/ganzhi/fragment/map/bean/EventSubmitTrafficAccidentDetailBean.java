/*
 * Holds a list of EventSubmitTrafficAccidentDataBean entries and compares, hashes and prints
 * instances by that list alone. Nothing checks the list for null: the getter, equals and hashCode
 * all treat null as a valid value that equals only another null.
 */
package com.ixnonex.ganzhi.fragment.map.bean;

import com.ixnonex.ganzhi.fragment.report.bean.EventSubmitTrafficAccidentDataBean;

import java.io.Serializable;
import java.util.List;

public class EventSubmitTrafficAccidentDetailBean implements Serializable {

    protected boolean canEqual(Object other) {
        return other instanceof EventSubmitTrafficAccidentDetailBean;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof EventSubmitTrafficAccidentDetailBean)) return false;
        EventSubmitTrafficAccidentDetailBean other = (EventSubmitTrafficAccidentDetailBean) o;
        // Rejects the match when the other object, possibly a subclass with its own canEqual, does
        // not accept this one.
        if (!other.canEqual(this)) return false;
        final Object this$Dt_EventData = this.getDt_EventData();
        final Object other$Dt_EventData = other.getDt_EventData();
        // Two null lists count as equal; otherwise List.equals compares the elements pairwise in
        // order.
        if (this$Dt_EventData == null ? other$Dt_EventData != null : !this$Dt_EventData.equals(other$Dt_EventData))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $Dt_EventData = this.getDt_EventData();
        // Null maps to 43, so an unset list gives 102.
        result = result * PRIME + ($Dt_EventData == null ? 43 : $Dt_EventData.hashCode());
        return result;
    }

    public void setDt_EventData(List<EventSubmitTrafficAccidentDataBean> dt_EventData) {
        Dt_EventData = dt_EventData;
    }

    public String toString() {
        return "EventSubmitTrafficAccidentDetailBean(Dt_EventData=" + this.getDt_EventData() + ")";
    }

    private List<EventSubmitTrafficAccidentDataBean> Dt_EventData;


    public List<EventSubmitTrafficAccidentDataBean> getDt_EventData() {
        return Dt_EventData;
    }
}
