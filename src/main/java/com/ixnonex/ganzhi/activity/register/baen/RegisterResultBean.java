package com.ixnonex.ganzhi.activity.register.baen;

import java.io.Serializable;

import lombok.Data;

/**
 * 用户注册结果; 只看返回码, 不读字段
 */
@Data
public class RegisterResultBean implements Serializable {

}
