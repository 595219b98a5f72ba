/*
 * Wraps a list of EventSubmitTrafficAccidentDataBean records in a single rows field, with Lombok
 * @Data supplying accessors and equality.
 */
package com.ixnonex.ganzhi.fragment.cooperate.bean;

import com.ixnonex.ganzhi.fragment.report.bean.EventSubmitTrafficAccidentDataBean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class TrafficEventTrafficAccidentResultBean implements Serializable {
    private List<EventSubmitTrafficAccidentDataBean> rows;
}
