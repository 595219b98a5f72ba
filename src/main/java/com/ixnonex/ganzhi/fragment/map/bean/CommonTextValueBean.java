package com.ixnonex.ganzhi.fragment.map.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 常用文本跟值对象
 *
 */
@Data
public class CommonTextValueBean implements Serializable {

	/**
	 * 文本内容
	 */
	private String FStr_Text;

	/**
	 * 值内容
	 */
	private int FInt_Value;
}
