/*
 * Serializable record of one AI event's name, image URL and date; Lombok @Data adds getters,
 * setters, equals, hashCode and toString.
 */
package com.ixnonex.ganzhi.fragment.ai.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class AiEventDetailBean implements Serializable {
    private String eventName;
    private String imageUrl;
    private String date;

    public AiEventDetailBean(String eventName, String imageUrl, String date) {
        this.eventName = eventName;
        this.imageUrl = imageUrl;
        this.date = date;
    }
}
