/*
 * Serializable Lombok holder for two integer counts, one of underpasses and one of underpass
 * cameras.
 */
package com.ixnonex.ganzhi.fragment.map.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * UnderPassStatisticsBean
 */
@Data
public class UnderPassStatisticsBean implements Serializable {
    private int FInt_UnderPassCount;
    private int FInt_UnderPassCameraCount;
}
