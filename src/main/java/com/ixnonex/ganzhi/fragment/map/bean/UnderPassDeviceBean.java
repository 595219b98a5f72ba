/*
 * Serializable Lombok wrapper around a single list of CameraMsgBean entries, with accessors
 * generated from the field.
 */
package com.ixnonex.ganzhi.fragment.map.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * UnderPassDeviceBean
 */
@Data
public class UnderPassDeviceBean implements Serializable {
    private List<CameraMsgBean> Dt_DataUnderPassCameraDevice;
}
