package com.ixnonex.ganzhi.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 文本接口结果; 不读字段
 */
@Data
public class TextBean implements Serializable {

}
