/*
 * Traffic event kinds, spaced so each event keeps a fixed ordinal.
 */
package com.ixnonex.ganzhi.enums;

public enum TrafficEventType {
    /**
     * ZERO, TWO and FOUR fill ordinals 0, 2 and 4, which puts the four events at ordinals 1, 3, 5
     * and 6.
     */
    ZERO,
    TRAFFIC_EVENT_TYPE_TRAFFIC_ACCIDENT,//交通事故
    TWO,
    TRAFFIC_EVENT_TYPE_CONSTRUCTION,//路面施工
    FOUR,
    TRAFFIC_EVENT_TYPE_THROWING_MATERIALS,//抛洒物
    TRAFFIC_EVENT_TYPE_TRAFFIC_JAM//交通拥堵
}
