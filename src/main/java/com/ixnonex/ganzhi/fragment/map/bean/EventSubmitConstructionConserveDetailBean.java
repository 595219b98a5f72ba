/*
 * Holds a list of EventSubmitConstructionConserveDataBean entries and gives it value semantics:
 * equals and hashCode depend only on that list, and toString prints it. The setter stores the
 * caller's list reference, so later changes to that list change equality and hash results.
 */
package com.ixnonex.ganzhi.fragment.map.bean;

import com.ixnonex.ganzhi.fragment.report.bean.EventSubmitConstructionConserveDataBean;

import java.io.Serializable;
import java.util.List;

public class EventSubmitConstructionConserveDetailBean implements Serializable {

    protected boolean canEqual(Object other) {
        return other instanceof EventSubmitConstructionConserveDetailBean;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof EventSubmitConstructionConserveDetailBean)) return false;
        EventSubmitConstructionConserveDetailBean other = (EventSubmitConstructionConserveDetailBean) o;
        // Asking the other object's canEqual lets a subclass that narrows canEqual refuse equality
        // in both directions, which keeps equals symmetric.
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
        // A null list adds 43, so a null list hashes to 1 * 59 + 43 = 102, and an empty list
        // hashes to 60 because an empty List hashes to 1.
        result = result * PRIME + ($Dt_EventData == null ? 43 : $Dt_EventData.hashCode());
        return result;
    }

    public void setDt_EventData(List<EventSubmitConstructionConserveDataBean> dt_EventData) {
        Dt_EventData = dt_EventData;
    }

    public String toString() {
        return "EventSubmitConstructionConserveDetailBean(Dt_EventData=" + this.getDt_EventData() + ")";
    }

    private List<EventSubmitConstructionConserveDataBean> Dt_EventData;


    public List<EventSubmitConstructionConserveDataBean> getDt_EventData() {
        return Dt_EventData;
    }
}
