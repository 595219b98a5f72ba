/*
 * Wraps one RoadDeviceDetail value in a serializable Lombok data holder.
 */
package com.ixnonex.ganzhi.fragment.map.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class RoadLiveDetailBean implements Serializable {
    private RoadDeviceDetail RoadDeviceDetail;
}
