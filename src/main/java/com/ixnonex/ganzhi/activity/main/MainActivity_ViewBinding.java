/*
 * Binds MainActivity's view pager and bottom navigation view from the source view, and adds a page
 * listener that forwards page selection to mainPageChange. unbind clears both fields, removes that
 * listener and then hands off to the base binding. A second unbind throws.
 */
package com.ixnonex.ganzhi.activity.main;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.ixnonex.ganzhi.R;
import com.ixnonex.ganzhi.base.BaseActivity_ViewBinding;
import com.ixnonex.ganzhi.view.NonSwipeViewPager;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MainActivity_ViewBinding extends BaseActivity_ViewBinding {
	private MainActivity target;

	private View mainVpView;
	private ViewPager.OnPageChangeListener mainVpPageChangeListener;

	public MainActivity_ViewBinding(MainActivity target) {
		// Without an explicit source, views are looked up in the activity window's decor view.
		this(target, target.getWindow().getDecorView());
	}

	public MainActivity_ViewBinding(final MainActivity target, View source) {
		super(target, source);

		this.target = target;

		View view;
		// findRequiredView fails when the ID is absent; the description names the field and method
		// for that error.
		view = Utils.findRequiredView(source, R.id.main_vp, "field 'mainVp' and method 'mainPageChange'");
		target.mainVp = Utils.castView(view, R.id.main_vp, "field 'mainVp'", NonSwipeViewPager.class);
		mainVpView = view;
		// Only page selection is forwarded; scroll events are ignored.
		mainVpPageChangeListener = new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(int position) {
				target.mainPageChange(position);
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		};
		((ViewPager) view).addOnPageChangeListener(mainVpPageChangeListener);
		target.navView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navView'", BottomNavigationView.class);
	}

	@Override
	public void unbind() {
		MainActivity target = this.target;
		// A null target means unbind already ran, so a second call throws instead of clearing
		// again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mainVp = null;
		target.navView = null;

		((ViewPager) mainVpView).removeOnPageChangeListener(mainVpPageChangeListener);
		mainVpPageChangeListener = null;
		mainVpView = null;

		super.unbind();
	}
}
