/*
 * Pairs one device-detail object with a list of gantry records; Lombok supplies the accessors.
 */
package com.ixnonex.ganzhi.fragment.map.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class EtcGantryDetailBean implements Serializable {

    private EtcGantryDeviceBean EtcGantryDeviceDetail;
    private List<EtcGantryBean> Dt_EtcGantryData;

}
