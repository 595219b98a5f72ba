/*
 * Model for the AI video screen, adding nothing to BaseModel.
 */
package com.ixnonex.ganzhi.fragment.ai;

import com.ixnonex.ganzhi.base.mvp.BaseModel;

public class AiVideoModel extends BaseModel implements AiVideoContract.Model {
}
