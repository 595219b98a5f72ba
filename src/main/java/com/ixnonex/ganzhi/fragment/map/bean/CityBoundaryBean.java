/*
 * Serializable holder for one list of strings, exposed through Lombok-generated accessors.
 */
package com.ixnonex.ganzhi.fragment.map.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class CityBoundaryBean implements Serializable {
	private List<String> g;
}
