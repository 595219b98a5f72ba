package com.ixnonex.ganzhi.activity.register.baen;

import java.io.Serializable;

import lombok.Data;

/**
 * 短信验证码发送结果; 只看返回码, 不读字段
 */
@Data
public class SMSSendResultBean implements Serializable {

}
