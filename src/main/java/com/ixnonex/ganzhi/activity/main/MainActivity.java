/*
 * Main screen with four pages in a NonSwipeViewPager, switched by a bottom navigation view. A menu
 * selection sets the page index, and a page change, forwarded by the binding class, checks the
 * matching menu item and sets the toolbar title. So the menu order and the fragment order must
 * line up. On startup it asks MainPresenter for base data and functional units only when the
 * static caches are still empty. Leaving needs two back presses within two seconds.
 */
package com.ixnonex.ganzhi.activity.main;

import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnPageChange;

import com.ixnonex.ganzhi.R;
import com.ixnonex.ganzhi.activity.main.adapter.MainPageViewAdapter;
import com.ixnonex.ganzhi.base.BaseActivity;
import com.ixnonex.ganzhi.fragment.cooperate.CooperateFragment;
import com.ixnonex.ganzhi.fragment.map.HighSpeedMapFragment;
import com.ixnonex.ganzhi.fragment.me.MeFragment;
import com.ixnonex.ganzhi.fragment.report.TrafficEventReportFragment;
import com.ixnonex.ganzhi.service.App;
import com.ixnonex.ganzhi.utils.ApplicationBaseDataUtil;
import com.ixnonex.ganzhi.view.NonSwipeViewPager;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View {

    @BindView(R.id.main_vp)
    NonSwipeViewPager mainVp;
    @BindView(R.id.nav_view)
    BottomNavigationView navView;

    /**
     * Read in initView from the preference FInt_PersonerType; -1 when the key is absent.
     */
    private int role = -1;

    /**
     * The currently checked menu item, kept so mainPageChange can uncheck it before checking the
     * next one.
     */
    private MenuItem menuItem;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Page indices follow initFragment: 0 map, 1 cooperate, 2 report, 3 me. The false argument
     * switches pages without smooth scrolling. Returning false for an unknown ID leaves the item
     * unselected.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener = item -> {
        switch (item.getItemId()) {
            case R.id.main_navigation_event:
                mainVp.setCurrentItem(1, false);
                return true;
            case R.id.main_navigation_me:
                mainVp.setCurrentItem(3, false);
                return true;
            case R.id.main_navigation_real_time_status:
                mainVp.setCurrentItem(0, false);
                return true;
            case R.id.main_navigation_report:
                mainVp.setCurrentItem(2, false);
                return true;
        }
        return false;
    };

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected void initData() {
        MainPageViewAdapter pagerAdapter = new MainPageViewAdapter(getSupportFragmentManager(), initFragment());
        mainVp.setAdapter(pagerAdapter);
        // An empty constructionType means base data has not been loaded yet, for example when
        // LoginPresenter's load did not run or failed. This check needs constructionType to be
        // non-null.
        if (ApplicationBaseDataUtil.constructionType.isEmpty()) mPresenter.getApplicationBaseData();
        if (ApplicationBaseDataUtil.functionalUnitMap.isEmpty()) mPresenter.getAllFunctionalUnit();
    }

    @Override
    protected void initView() {
        showToolBarBack(false);
        role = App.preferences.getInt("FInt_PersonerType", -1);
        navView.inflateMenu(R.menu.bottom_nav_menu);
        navView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        // With four pages, a limit of 3 keeps every fragment alive while another page is shown.
        mainVp.setOffscreenPageLimit(3);
    }

    /**
     * The list order fixes each fragment's page index, which the navigation listener and
     * mainPageChange both rely on.
     */
    private List<Fragment> initFragment() {
        List<Fragment> list = new ArrayList<>();
        list.add(new HighSpeedMapFragment());
        list.add(new CooperateFragment());
        list.add(new TrafficEventReportFragment());
        list.add(new MeFragment());

        return list;
    }

    @OnPageChange(value = R.id.main_vp, callback = OnPageChange.Callback.PAGE_SELECTED)
    void mainPageChange(int position) {
        if (this.menuItem != null) {
            this.menuItem.setChecked(false);
        } else {
            navView.getMenu().getItem(0).setChecked(false);
        }
        this.menuItem = navView.getMenu().getItem(position);
        this.menuItem.setChecked(true);
        setCustomToolBarTitle(String.valueOf(this.menuItem.getTitle()));
    }

    private long backPressedTime = 0;

    @Override
    public void onBackPressed() {
        // A press at time t followed by one at t+1500 ms exits. One at t+2500 ms shows the toast
        // again and restarts the window from that press.
        if (backPressedTime + 2000 > System
                .currentTimeMillis()) {
            super.onBackPressed();
        } else {
            showToast("再按一次返回退出应用");
            backPressedTime = System.currentTimeMillis();
        }
    }
}
