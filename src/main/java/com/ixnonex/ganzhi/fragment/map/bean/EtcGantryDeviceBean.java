/*
 * Holds a single camera device detail object; Lombok generates its accessors.
 */
package com.ixnonex.ganzhi.fragment.map.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class EtcGantryDeviceBean implements Serializable {


    private EtcGantryCameraDeviceBean TollStationCameraDeviceDetail;


}
