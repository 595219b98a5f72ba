/*
 * Carries a list of EventSubmitObstacleDataBean entries, with equality, hashing and printing based
 * only on that list. The setter keeps the reference it receives, so a list that is changed after
 * it is set, or after the bean is placed in a hash set, gives a different hashCode.
 */
package com.ixnonex.ganzhi.fragment.map.bean;

import com.ixnonex.ganzhi.fragment.report.bean.EventSubmitObstacleDataBean;

import java.io.Serializable;
import java.util.List;

public class EventSubmitObstacleDetailBean implements Serializable {

    protected boolean canEqual(Object other) {
        return other instanceof EventSubmitObstacleDetailBean;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof EventSubmitObstacleDetailBean)) return false;
        EventSubmitObstacleDetailBean other = (EventSubmitObstacleDetailBean) o;
        // Checks the reverse direction so that equality holds only when each side accepts the
        // other's type.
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
        // An empty list hashes to 1 by the List contract, giving 1 * 59 + 1 = 60.
        result = result * PRIME + ($Dt_EventData == null ? 43 : $Dt_EventData.hashCode());
        return result;
    }

    public void setDt_EventData(List<EventSubmitObstacleDataBean> dt_EventData) {
        Dt_EventData = dt_EventData;
    }

    public String toString() {
        return "EventSubmitObstacleDetailBean(Dt_EventData=" + this.getDt_EventData() + ")";
    }

    private List<EventSubmitObstacleDataBean> Dt_EventData;

    public List<EventSubmitObstacleDataBean> getDt_EventData() {
        return Dt_EventData;
    }
}
