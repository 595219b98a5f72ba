/*
 * Ties together the three roles of the highway map screen: a Presenter whose request methods all
 * return void, a Model whose methods hand each result to a BaseObserver instead of returning it,
 * and a View that receives finished data through callbacks. The roles pair up by name, so a
 * Presenter request such as getTollStationDetail matches a Model call and View callbacks with the
 * same base name. Many results reach the View twice, once as beans and once as AMap MarkerOptions
 * for drawing. The Model and View often use different types for the same request, so whatever
 * links them has to convert between those types.
 */
package com.ixnonex.ganzhi.fragment.map;

import com.ixnonex.ganzhi.base.mvp.BaseObserver;
import com.ixnonex.ganzhi.base.mvp.IModel;
import com.ixnonex.ganzhi.base.mvp.IView;
import com.ixnonex.ganzhi.bean.CommonBean;
import com.ixnonex.ganzhi.bean.VideoUrlBean;
import com.ixnonex.ganzhi.fragment.map.bean.CameraMsgBean;
import com.ixnonex.ganzhi.fragment.map.bean.CarGpsDataResultBean;
import com.ixnonex.ganzhi.fragment.map.bean.DataConvergeCollectDataBean;
import com.ixnonex.ganzhi.fragment.map.bean.EtcGantryBean;
import com.ixnonex.ganzhi.fragment.map.bean.EtcGantryDetailBean;
import com.ixnonex.ganzhi.fragment.map.bean.EtcGantryMonitorDetailBean;
import com.ixnonex.ganzhi.fragment.map.bean.EventSubmitConstructionConserveDetailBean;
import com.ixnonex.ganzhi.fragment.map.bean.EventSubmitLargeFlowDetailBean;
import com.ixnonex.ganzhi.fragment.map.bean.EventSubmitObstacleDetailBean;
import com.ixnonex.ganzhi.fragment.map.bean.EventSubmitTrafficAccidentDetailBean;
import com.ixnonex.ganzhi.fragment.map.bean.RoadCameraDeviceBean;
import com.ixnonex.ganzhi.fragment.map.bean.RoadLiveDetailBean;
import com.ixnonex.ganzhi.fragment.map.bean.RoadMileageBean;
import com.ixnonex.ganzhi.fragment.map.bean.RoadSectionFlowDataBean;
import com.ixnonex.ganzhi.fragment.map.bean.RoadSectionFlowDataSummaryBean;
import com.ixnonex.ganzhi.fragment.map.bean.ServiceRegionDataBean;
import com.ixnonex.ganzhi.fragment.map.bean.ServiceRegionDetailBean;
import com.ixnonex.ganzhi.fragment.map.bean.ServiceRegionMonitorDetailBean;
import com.ixnonex.ganzhi.fragment.map.bean.TollStationDataBean;
import com.ixnonex.ganzhi.fragment.map.bean.TollStationDetailBean;
import com.ixnonex.ganzhi.fragment.map.bean.TollStationMonitorDetailBean;
import com.ixnonex.ganzhi.fragment.report.bean.EventSubmitConstructionConserveDataBean;
import com.ixnonex.ganzhi.fragment.report.bean.EventSubmitLargeFlowDataBean;
import com.ixnonex.ganzhi.fragment.report.bean.EventSubmitObstacleDataBean;
import com.ixnonex.ganzhi.fragment.report.bean.EventSubmitTrafficAccidentDataBean;
import com.amap.api.maps.model.MarkerOptions;

import java.util.List;

public interface HighSpeedMapContract {
    /**
     * Extends IView, so an implementation must also satisfy whatever IView declares beyond these
     * callbacks.
     */
    interface View extends IView{
        /**
         * Camera markers from base application data; no Presenter or Model method in this contract
         * shares this name.
         */
        void getApplicationBaseDataCameraLatLngMarkerOptionsSuccess(List<MarkerOptions> options);

        /*事件相关开始*/
        void getEventSubmitObstacleDetailSuccess(List<EventSubmitObstacleDataBean> list);
        void getEventSubmitObstacleDetailMarkerOptionsSuccess(List<MarkerOptions> options);

        /**
         * Accident events, as a list of EventSubmitTrafficAccidentDataBean, while the Model yields
         * EventSubmitTrafficAccidentDetailBean.
         */
        void getEventSubmitTrafficAccidentDetailSuccess(List<EventSubmitTrafficAccidentDataBean> list);
        void getEventSubmitTrafficAccidentDetailMarkerOptionsSuccess(List<MarkerOptions> options);

        /**
         * Large-flow events, as a list of EventSubmitLargeFlowDataBean, while the Model yields
         * EventSubmitLargeFlowDetailBean.
         */
        void getEventSubmitLargeFlowDetailSuccess(List<EventSubmitLargeFlowDataBean> list);
        void getEventSubmitLargeFlowDetailMarkerOptionsSuccess(List<MarkerOptions> options);

        /**
         * Construction and conservation events, as a list of
         * EventSubmitConstructionConserveDataBean, while the Model yields
         * EventSubmitConstructionConserveDetailBean.
         */
        void getEventSubmitConstructionConserveDetailSuccess(List<EventSubmitConstructionConserveDataBean> list);
        void getEventSubmitConstructionConserveDetailMarkerOptionsSuccess(List<MarkerOptions> options);
        /*事件相关结束*/

        void getAllRoadMileageSuccess(List<RoadMileageBean> list);
        void getAllRoadMileageMarkerOptionsSuccess(List<MarkerOptions> options);

        /**
         * Road live detail arrives in three forms: a road-section list of CommonBean, the
         * RoadLiveDetailBean itself, and markers.
         */
        void getRoadLiveDetailRoadSectionSuccess(List<CommonBean> list);
        void getRoadLiveDetailSuccess(RoadLiveDetailBean data);
        void getRoadLiveDetailMarkerOptionsSuccess(List<MarkerOptions> options);

        /**
         * Per-section gantries reach the View as CommonBean, whereas the Model's per-section call
         * yields a list of EtcGantryBean.
         */
        void getEtcGantryWithRoadSectionCodeSuccess(List<CommonBean> list);
        void getEtcGantryDetailRoadSectionSuccess(List<CommonBean> list);
        /**
         * Gantry detail follows the same three-form pattern as road live detail: section list,
         * detail bean and markers.
         */
        void getEtcGantryDetailSuccess(EtcGantryDetailBean data);
        void getEtcGantryDetailMarkerOptionsSuccess(List<MarkerOptions> options);

        /**
         * Per-section toll stations reach the View as CommonBean, whereas the Model yields a list
         * of TollStationDataBean.
         */
        void getTollStationWithRoadSectionCodeSuccess(List<CommonBean> list);
        void getTollStationDetailRoadSectionSuccess(List<CommonBean> list);
        void getTollStationDetailSuccess(TollStationDetailBean data);
        void getTollStationDetailMarkerOptionsSuccess(List<MarkerOptions> options);

        /**
         * Per-section service regions reach the View as CommonBean, whereas the Model yields a
         * list of ServiceRegionDataBean.
         */
        void getServiceRegionWithRoadSectionCodeSuccess(List<CommonBean> list);
        void getServiceRegionDetailRoadSectionSuccess(List<CommonBean> list);
        void getServiceRegionDetailSuccess(ServiceRegionDetailBean data);
        void getServiceRegionDetailMarkerOptionsSuccess(List<MarkerOptions> options);


        /**
         * Flow for one road section selected by code, next to a summary list covering all
         * sections.
         */
        void getRoadSectionFlowDataSuccess(RoadSectionFlowDataBean data);
        void getAllRoadSectionFlowDataSummarySuccess(List<RoadSectionFlowDataSummaryBean> data);

        /**
         * Per-section cameras reach the View as CommonBean, whereas the Model yields a list of
         * CameraMsgBean.
         */
        void getRoadCameraDeviceWithRoadSectionCodeSuccess(List<CommonBean> list);

        void getDataConvergeCollectDataSuccess(DataConvergeCollectDataBean data);

        /**
         * Both vehicle queries share CarGpsDataResultBean as their Model type and pair that bean
         * with a marker callback.
         */
        void getTrunk12TonDataSuccess(CarGpsDataResultBean data);
        void getTrunk12TonDataMarkerOptionsSuccess(List<MarkerOptions> options);
        void getPassengersDangerTrunkDataSuccess(CarGpsDataResultBean data);
        void getPassengersDangerTrunkMarkerOptionsSuccess(List<MarkerOptions> options);

        /**
         * Road cameras arrive as a list of CameraMsgBean, whereas toll station and service region
         * cameras keep the Model's RoadCameraDeviceBean.
         */
        void getRoadCameraDeviceWithMultiDeviceIDSuccess(List<CameraMsgBean> list);
        void getTollStationCameraDeviceWithMultiDeviceIDSuccess(RoadCameraDeviceBean data);
        void getServiceRegionCameraDeviceWithMultiDeviceIDSuccess(RoadCameraDeviceBean data);
        void getPlayVideoUrlWithCameraIdSuccess(VideoUrlBean data);
        /**
         * The only failure callback in View, so video URL lookup is the one request whose failure
         * the screen is told about.
         */
        void getPlayVideoUrlWithCameraIdFailed();

        /**
         * Monitor details for a single site, looked up by the id passed to the matching Presenter
         * method.
         */
        void getTollStationMonitorDetailSuccess(TollStationMonitorDetailBean data);
        void getServiceRegionMonitorDetailSuccess(ServiceRegionMonitorDetailBean data);
        void getEtcGantryMonitorDetailSuccess(EtcGantryMonitorDetailBean data);
    }

    /**
     * Requests the screen can start; every method returns void, and only the View interface
     * declares callbacks for their results. Unlike View and Model, it extends no base interface.
     */
    interface Presenter{
        //事件
        void getEventSubmitObstacleDetail();
        void getEventSubmitTrafficAccidentDetail();
        void getEventSubmitLargeFlowDetail();
        void getEventSubmitConstructionConserveDetail();

        //道路详细里程
        void getAllRoadMileage();

        //区域监控
        void getRoadLiveDetail();
        void getTollStationDetail();
        void getServiceRegionDetail();
        void getEtcGantryDetail();
        //路段所在区域
        void getTollStationWithRoadSectionCode(final String roadSectionCode);
        void getServiceRegionWithRoadSectionCode(final String roadSectionCode);
        void getEtcGantryWithRoadSectionCode(final String roadSectionCode);

        //路段流量相关
        void getRoadSectionFlowData(String roadSectionCode);
        void getAllRoadSectionFlowDataSummary();

        //路段摄像机
        void getRoadCameraDeviceWithRoadSectionCode(final String roadSectionCode);

        void getDataConvergeCollectData();

        //车辆
        void getTrunk12TonData();
        void getPassengersDangerTrunkData();

        //地图摄像机
        void getRoadCameraDeviceWithMultiDeviceID(String multiDeviceID);
        void getTollStationCameraDeviceWithMultiDeviceID(String multiDeviceID);
        void getServiceRegionCameraDeviceWithMultiDeviceID(String multiDeviceID);
        /**
         * The View has both a success and a failure callback for this request.
         */
        void getPlayVideoUrlWithCameraId(final String cameraId, int mediaType);

        //监控详情
        void getTollStationMonitorDetail(String id);
        void getServiceRegionMonitorDetail(String id);
        void getEtcGantryMonitorDetail(String id);
    }

    /**
     * Data source for the screen: each method returns nothing and delivers its result type through
     * the BaseObserver type argument. It extends IModel.
     */
    interface Model extends IModel{
        //车辆
        void getTrunk12TonData(BaseObserver<CarGpsDataResultBean> observer);
        void getPassengersDangerTrunkData(BaseObserver<CarGpsDataResultBean> observer);

        //事件
        void getEventSubmitObstacleDetail(BaseObserver<EventSubmitObstacleDetailBean> observer);
        void getEventSubmitTrafficAccidentDetail(BaseObserver<EventSubmitTrafficAccidentDetailBean> observer);
        void getEventSubmitLargeFlowDetail(BaseObserver<EventSubmitLargeFlowDetailBean> observer);
        void getEventSubmitConstructionConserveDetail(BaseObserver<EventSubmitConstructionConserveDetailBean> observer);


        /**
         * The only Model call whose result type matches its View callback without conversion.
         */
        void getAllRoadMileage(BaseObserver<List<RoadMileageBean>> observer);

        //获取区域
        void getRoadLiveDetail(BaseObserver<RoadLiveDetailBean> observer);
        void getTollStationDetail(BaseObserver<TollStationDetailBean> observer);
        void getServiceRegionDetail(BaseObserver<ServiceRegionDetailBean> observer);
        void getEtcGantryDetail(BaseObserver<EtcGantryDetailBean> observer);
        //路段所在各区域信息
        void getTollStationWithRoadSectionCode(final String roadSectionCode, BaseObserver<List<TollStationDataBean>> observer);
        void getServiceRegionWithRoadSectionCode(final String roadSectionCode, BaseObserver<List<ServiceRegionDataBean>> observer);
        void getEtcGantryWithRoadSectionCode(final String roadSectionCode, BaseObserver<List<EtcGantryBean>> observer);

        //路段摄像机列表
        void getRoadCameraDeviceWithRoadSectionCode(final String roadSectionCode, BaseObserver<List<CameraMsgBean>> observer);

        //监控点播放
        void getRoadCameraDeviceWithMultiDeviceID(String multiDeviceID, BaseObserver<RoadCameraDeviceBean> observer);
        void getTollStationCameraDeviceWithMultiDeviceID(String multiDeviceID, BaseObserver<RoadCameraDeviceBean> observer);
        void getServiceRegionCameraDeviceWithMultiDeviceID(String multiDeviceID, BaseObserver<RoadCameraDeviceBean> observer);
        /**
         * Both cameraId and mediaType arrive through the Presenter method of the same name.
         */
        void getPlayVideoUrlWithCameraId(final String cameraId, int mediaType, BaseObserver<VideoUrlBean> observer);

        //路段流量相关
        void getRoadSectionFlowData(String roadSectionCode, BaseObserver<RoadSectionFlowDataBean> observer);
        void getAllRoadSectionFlowDataSummary(BaseObserver<List<RoadSectionFlowDataSummaryBean>> observer);

        //汇聚数据
        void getDataConvergeCollectData(BaseObserver<DataConvergeCollectDataBean> observer);

        /**
         * Toll station, service region and gantry monitor details, each fetched by a single id
         * string.
         */
        void getTollStationMonitorDetail(String id,BaseObserver<TollStationMonitorDetailBean> observer);

        void getServiceRegionMonitorDetail(String id,BaseObserver<ServiceRegionMonitorDetailBean> observer);

        void getEtcGantryMonitorDetail(String id,BaseObserver<EtcGantryMonitorDetailBean> observer);
    }
}
