/*
 * Wraps a list of CameraMsgBean entries in the field Table, and bases equality, hashing and
 * toString on that list alone. The explicit no-argument constructor only creates an instance,
 * leaving Table null.
 */
package com.ixnonex.ganzhi.fragment.map.bean;

import java.io.Serializable;
import java.util.List;

public class RoadCameraDeviceBean implements Serializable {

    protected boolean canEqual(Object other) {
        return other instanceof RoadCameraDeviceBean;
    }

    public RoadCameraDeviceBean() {
    }

    public void setTable(List<CameraMsgBean> table) {
        Table = table;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof RoadCameraDeviceBean)) return false;
        RoadCameraDeviceBean other = (RoadCameraDeviceBean) o;
        // Gives a subclass that narrows canEqual the chance to refuse, which keeps equals
        // symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$Table = this.getTable();
        final Object other$Table = other.getTable();
        if (this$Table == null ? other$Table != null : !this$Table.equals(other$Table)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $Table = this.getTable();
        // An unset Table hashes to 1 * 59 + 43 = 102.
        result = result * PRIME + ($Table == null ? 43 : $Table.hashCode());
        return result;
    }

    public String toString() {
        return "RoadCameraDeviceBean(Table=" + this.getTable() + ")";
    }
    private List<CameraMsgBean> Table;

    public List<CameraMsgBean> getTable() {
        return Table;
    }
}
