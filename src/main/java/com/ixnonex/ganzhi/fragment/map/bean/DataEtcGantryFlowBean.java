/*
 * Serializable Lombok holder for two ETC gantry flow counts, each defaulting to zero.
 */
package com.ixnonex.ganzhi.fragment.map.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class DataEtcGantryFlowBean implements Serializable{
    private int FInt_NoPbEtcGantryFlowData;//非收费站eTC门架流量
    private int FInt_PbEtcGantryFlowData;//品草湖eTC门架流量
}
