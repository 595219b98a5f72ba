/*
 * Road-status model that adds nothing to BaseModel.
 */
package com.ixnonex.ganzhi.fragment.status;

import com.ixnonex.ganzhi.base.mvp.BaseModel;

public class RoadStatusModel extends BaseModel implements RoadStatusContract.Model {
}
