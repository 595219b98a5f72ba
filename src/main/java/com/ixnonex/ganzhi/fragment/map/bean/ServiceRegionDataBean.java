/*
 * Describes one service region: an int id, a name, a description and map coordinates kept as
 * strings.
 */
package com.ixnonex.ganzhi.fragment.map.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class ServiceRegionDataBean implements Serializable {

    /**
     * An int, so it defaults to 0 when unset.
     */
    private int FInt_ID;
    private String FStr_ServiceRegionName;
    private String FStr_ServiceRegionNameDesc;
    private String FStr_GdLongitude;
    private String FStr_GdLatitude;

}
