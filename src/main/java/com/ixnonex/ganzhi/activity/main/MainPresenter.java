/*
 * Loads base data and functional units for the main screen and writes them into static
 * ApplicationBaseDataUtil fields, the same fields LoginPresenter fills in the same way. Nothing is
 * passed to the view. MainActivity calls each loader only when its cache is empty, and other
 * screens read the fields afterwards.
 */
package com.ixnonex.ganzhi.activity.main;

import com.ixnonex.ganzhi.activity.register.baen.FunctionalUnitBean;
import com.ixnonex.ganzhi.base.mvp.BaseObserver;
import com.ixnonex.ganzhi.base.mvp.BasePresenter;
import com.ixnonex.ganzhi.base.mvp.BaseResult;
import com.ixnonex.ganzhi.bean.CommonBean;
import com.ixnonex.ganzhi.fragment.map.bean.ApplicationBaseDataBean;
import com.ixnonex.ganzhi.fragment.map.bean.EventSubmitBaseDataBean;
import com.ixnonex.ganzhi.utils.ApplicationBaseDataUtil;

import java.util.ArrayList;
import java.util.List;

public class MainPresenter extends BasePresenter<MainContract.View, MainContract.Model> implements MainContract.Presenter {

    @Override
    public MainModel createModel() {
        return new MainModel();
    }

    @Override
    public void getApplicationBaseData() {
        model.getApplicationBaseData(new BaseObserver<ApplicationBaseDataBean>() {
            @Override
            public void onSuccess(BaseResult<ApplicationBaseDataBean> result) {
                // Null content skips the whole block, keeping the previous values.
                ApplicationBaseDataBean applicationBaseDataBean = result.getResultContent();
                if (applicationBaseDataBean != null) {
                    EventSubmitBaseDataBean eventSubmitBaseDataBean = applicationBaseDataBean.getEventSubmitBaseData();
                    // These three lists replace the old references directly rather than being
                    // copied.
                    ApplicationBaseDataUtil.constructionType = eventSubmitBaseDataBean.getDt_ConstructionType();
                    ApplicationBaseDataUtil.constructionReportType = eventSubmitBaseDataBean.getDt_ConstructionReportType();
                    ApplicationBaseDataUtil.roadLine = eventSubmitBaseDataBean.getDt_RoadLine();

                    // group line directions under the code of their parent road line, from empty lists
                    ApplicationBaseDataUtil.lineDirection.clear();
                    for (CommonBean lineDirection : eventSubmitBaseDataBean.getDt_LineDirection()) {
                        for (CommonBean roadLine : eventSubmitBaseDataBean.getDt_RoadLine()) {
                            if (roadLine.getFInt_ID() == lineDirection.getFInt_ParentID()) {
                                if (ApplicationBaseDataUtil.lineDirection.get(roadLine.getFStr_Code()) == null) {
                                    List<CommonBean> list = new ArrayList<>();
                                    list.add(lineDirection);
                                    ApplicationBaseDataUtil.lineDirection.put(roadLine.getFStr_Code(), list);
                                } else {
                                    ApplicationBaseDataUtil.lineDirection.get(roadLine.getFStr_Code()).add(lineDirection);
                                }
                            }
                        }
                        // Keyed by the direction's own code and never cleared here, so codes from
                        // older loads remain unless overwritten.
                        ApplicationBaseDataUtil.lineDirectionMap.put(lineDirection.getFStr_Code(), lineDirection);
                    }
                    ApplicationBaseDataUtil.positionCode = eventSubmitBaseDataBean.getDt_PositionCode();
                    ApplicationBaseDataUtil.trafficAccidentLevel = eventSubmitBaseDataBean.getDt_TrafficAccidentLevel();

                    // The keys "0" and "1" must match the roadSectionMap keys below.
                    ApplicationBaseDataUtil.roadSectionType.clear();
                    // Rebuilt after clearing, so the list always holds exactly these two labels
                    // after a load.
                    ApplicationBaseDataUtil.roadSectionType.add(new CommonBean("0", "合资路段"));
                    ApplicationBaseDataUtil.roadSectionType.add(new CommonBean("1", "集团路段"));
                    // "0" pairs with getDt_NoHsGroupRoadSection and "1" with
                    // getDt_HsGroupRoadSection.
                    ApplicationBaseDataUtil.roadSectionMap.put("0", applicationBaseDataBean.getDt_NoHsGroupRoadSection());
                    ApplicationBaseDataUtil.roadSectionMap.put("1", applicationBaseDataBean.getDt_HsGroupRoadSection());
                }
            }

            // A failure writes nothing, so MainActivity's emptiness checks will trigger the load
            // again when initData runs next.
            @Override
            public void onError(String errorMsg) {

            }
        });
    }

    @Override
    public void getAllFunctionalUnit() {
        model.getAllFunctionalUnit(new BaseObserver<List<FunctionalUnitBean>>() {
            @Override
            public void onSuccess(BaseResult<List<FunctionalUnitBean>> result) {
                fillFunctionalUnitMap(result.getResultContent());
            }

            @Override
            public void onError(String errorMsg) {

            }
        });
    }

    /**
     * Later calls add to the map without clearing it, and a duplicate ID keeps the name seen last.
     * A null list throws NullPointerException.
     */
    private void fillFunctionalUnitMap(List<FunctionalUnitBean> list) {
        for (FunctionalUnitBean item : list) {
            ApplicationBaseDataUtil.functionalUnitMap.put(item.getFInt_ID(), item.getFStr_FuName());
        }
    }
}
