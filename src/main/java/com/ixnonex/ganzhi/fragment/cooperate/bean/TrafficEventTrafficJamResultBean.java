/*
 * Wraps a list of EventSubmitLargeFlowDataBean records in a single rows field, with Lombok @Data
 * supplying accessors and equality.
 */
package com.ixnonex.ganzhi.fragment.cooperate.bean;

import com.ixnonex.ganzhi.fragment.report.bean.EventSubmitLargeFlowDataBean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class TrafficEventTrafficJamResultBean implements Serializable {
    private List<EventSubmitLargeFlowDataBean> rows;
}
