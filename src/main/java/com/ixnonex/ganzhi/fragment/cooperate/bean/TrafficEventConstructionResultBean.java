/*
 * Wraps a list of EventSubmitConstructionConserveDataBean records in a single rows field, with
 * Lombok @Data supplying accessors, equals and toString.
 */
package com.ixnonex.ganzhi.fragment.cooperate.bean;

import com.ixnonex.ganzhi.fragment.report.bean.EventSubmitConstructionConserveDataBean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class TrafficEventConstructionResultBean implements Serializable {
    private List<EventSubmitConstructionConserveDataBean> rows;
}
