package com.ixnonex.ganzhi.base;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;

/**
 * Binding of BaseActivity, which binds no views of its own: its title bar is the action bar.
 * The activities' bindings extend it.
 */
public class BaseActivity_ViewBinding implements Unbinder {

  public BaseActivity_ViewBinding(BaseActivity target, View source) {
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
