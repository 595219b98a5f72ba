/*
 * Empty model for the event details screen that adds nothing to BaseModel.
 */
package com.ixnonex.ganzhi.activity.event;

import com.ixnonex.ganzhi.base.mvp.BaseModel;

public class TrafficEventDetailsModel extends BaseModel implements TrafficEventDetailsContract.Model {

}
