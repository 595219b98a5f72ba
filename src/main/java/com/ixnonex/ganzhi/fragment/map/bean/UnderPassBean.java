/*
 * Serializable Lombok data holder for one underpass: an integer ID, two name strings, and
 * longitude and latitude kept as text.
 */
package com.ixnonex.ganzhi.fragment.map.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * UnderPassBean
 */
@Data
public class UnderPassBean implements Serializable {
    private int FInt_ID;
    private String FStr_UnderPassName;
    private String FStr_UnderPassNameDesc;
    private String FStr_GdLongitude;
    private String FStr_GdLatitude;
}
