/*
 * Serializable Lombok class declaring no fields, so every instance is empty.
 */
package com.ixnonex.ganzhi.fragment.map.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class DataConvergeWeatherStationDeviceDetailBean implements Serializable{
}
