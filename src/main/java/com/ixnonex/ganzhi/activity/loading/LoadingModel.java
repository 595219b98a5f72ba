/*
 * Empty model for the loading screen that adds nothing to BaseModel.
 */
package com.ixnonex.ganzhi.activity.loading;

import com.ixnonex.ganzhi.base.mvp.BaseModel;

public class LoadingModel extends BaseModel implements LoadingContract.Model {
}
