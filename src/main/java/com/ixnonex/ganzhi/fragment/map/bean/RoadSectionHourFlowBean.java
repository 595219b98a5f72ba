/*
 * One hourly entry: an hour and one unnamed column, both kept as text.
 */
package com.ixnonex.ganzhi.fragment.map.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class RoadSectionHourFlowBean implements Serializable {

    private String Column1;
    private String FInt_Hour;

}
