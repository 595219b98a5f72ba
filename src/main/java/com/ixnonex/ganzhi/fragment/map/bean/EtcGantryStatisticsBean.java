/*
 * Holds three integer gantry counts as serializable fields; each reads 0 until set.
 */
package com.ixnonex.ganzhi.fragment.map.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class EtcGantryStatisticsBean implements Serializable {

    private int FInt_EtcGantryCount;
    private int FInt_NoPbEtcGantryCount;
    private int FInt_PbEtcGantryCount;

}
