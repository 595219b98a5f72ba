/*
 * Wraps a list of EventSubmitObstacleDataBean records in a single rows field, with Lombok @Data
 * supplying accessors and equality.
 */
package com.ixnonex.ganzhi.fragment.cooperate.bean;

import com.ixnonex.ganzhi.fragment.report.bean.EventSubmitObstacleDataBean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class TrafficEventThrowingMaterialsResultBean implements Serializable {
    private List<EventSubmitObstacleDataBean> rows;
}
