/*
 * Serializable Lombok class with no fields, so its instances carry no data.
 */
package com.ixnonex.ganzhi.fragment.map.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class DataConvergeTotalDetailBean implements Serializable{
}
