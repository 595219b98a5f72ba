/*
 * Fetches map data for a highway monitoring screen over network calls, and passes each result back
 * to the caller through an observer. Every method builds one request on the shared ApiRetrofit API
 * service and hands it, with the caller's observer, to addDisposable inherited from BaseModel.
 * None of the methods returns a value, so results and errors reach the caller only through that
 * observer. The requests come in three kinds. Some are keyed on the current user's id, some on a
 * road section code, and some on a monitor, device or camera id. The user-keyed calls read
 * ApplicationBaseDataUtil.userInfo each time, so it must be set before any of them runs.
 */
package com.ixnonex.ganzhi.fragment.map;

import com.ixnonex.ganzhi.api.ApiRetrofit;
import com.ixnonex.ganzhi.base.mvp.BaseModel;
import com.ixnonex.ganzhi.base.mvp.BaseObserver;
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
import com.ixnonex.ganzhi.utils.ApplicationBaseDataUtil;

import java.util.List;

/**
 * Holds no state of its own. Each call is independent, and several may be in flight at once, each
 * tied to its own observer.
 */
public class HighSpeedMapModel extends BaseModel implements HighSpeedMapContract.Model {

    /**
     * Scoped to the current user: the id is read from the static userInfo at call time. If
     * userInfo is null, this throws NullPointerException before any request is built.
     */
    @Override
    public void getRoadLiveDetail(BaseObserver<RoadLiveDetailBean> observer) {
        addDisposable(ApiRetrofit.getInstance().getApiService().getRoadLiveDetail(ApplicationBaseDataUtil.userInfo.getFInt_UserID()), observer);
    }

    /**
     * Returns the cameras on one road section as a list. CameraListAdapter renders this same
     * CameraMsgBean type.
     */
    @Override
    public void getRoadCameraDeviceWithRoadSectionCode(String roadSectionCode, BaseObserver<List<CameraMsgBean>> observer) {
        addDisposable(ApiRetrofit.getInstance().getApiService().getRoadCameraDeviceWithRoadSectionCode(roadSectionCode), observer);
    }

    /**
     * multiDeviceID is sent as one string exactly as given. This class neither splits nor checks
     * it.
     */
    @Override
    public void getRoadCameraDeviceWithMultiDeviceID(String multiDeviceID, BaseObserver<RoadCameraDeviceBean> observer) {
        addDisposable(ApiRetrofit.getInstance().getApiService().getRoadCameraDeviceWithMultiDeviceID(multiDeviceID), observer);
    }

    /**
     * The same user-scoped pattern repeats for toll stations, service regions, ETC gantries,
     * vehicle data and events. Each builds its request from userInfo's id and no other argument.
     */
    @Override
    public void getTollStationDetail(BaseObserver<TollStationDetailBean> observer) {
        addDisposable(ApiRetrofit.getInstance().getApiService().getTollStationDetail(ApplicationBaseDataUtil.userInfo.getFInt_UserID()), observer);
    }

    /**
     * Lists the toll stations on one road section. Its detail calls go through
     * getTollStationMonitorDetail.
     */
    @Override
    public void getTollStationWithRoadSectionCode(String roadSectionCode, BaseObserver<List<TollStationDataBean>> observer) {
        addDisposable(ApiRetrofit.getInstance().getApiService().getTollStationWithRoadSectionCode(roadSectionCode), observer);
    }

    @Override
    public void getTollStationMonitorDetail(String monitorId, BaseObserver<TollStationMonitorDetailBean> observer) {
        // Looks up one monitor point by monitorId alone, not the current user.
        addDisposable(ApiRetrofit.getInstance().getApiService().getTollStationMonitorDetail(monitorId), observer);
    }

    /**
     * Uses a separate toll-station endpoint rather than the road camera lookup, although both
     * return RoadCameraDeviceBean.
     */
    @Override
    public void getTollStationCameraDeviceWithMultiDeviceID(String multiDeviceID, BaseObserver<RoadCameraDeviceBean> observer) {
        addDisposable(ApiRetrofit.getInstance().getApiService().getTollStationCameraDeviceWithMultiDeviceID(multiDeviceID), observer);
    }

    /**
     * Service region calls follow the same trio as toll stations: a user-scoped detail, a
     * per-section list and a per-monitor detail.
     */
    @Override
    public void getServiceRegionDetail(BaseObserver<ServiceRegionDetailBean> observer) {
        addDisposable(ApiRetrofit.getInstance().getApiService().getServiceRegionDetail(ApplicationBaseDataUtil.userInfo.getFInt_UserID()), observer);
    }

    @Override
    public void getServiceRegionWithRoadSectionCode(String roadSectionCode, BaseObserver<List<ServiceRegionDataBean>> observer) {
        addDisposable(ApiRetrofit.getInstance().getApiService().getServiceRegionWithRoadSectionCode(roadSectionCode), observer);
    }

    @Override
    public void getServiceRegionMonitorDetail(String monitorId, BaseObserver<ServiceRegionMonitorDetailBean> observer) {
        addDisposable(ApiRetrofit.getInstance().getApiService().getServiceRegionMonitorDetail(monitorId), observer);
    }

    /**
     * Same result type as the road and toll-station camera lookups, through a service-region
     * endpoint.
     */
    @Override
    public void getServiceRegionCameraDeviceWithMultiDeviceID(String multiDeviceID, BaseObserver<RoadCameraDeviceBean> observer) {
        addDisposable(ApiRetrofit.getInstance().getApiService().getServiceRegionCameraDeviceWithMultiDeviceID(multiDeviceID), observer);
    }

    /**
     * ETC gantry calls have a user-scoped detail, a per-section list and a per-monitor detail, but
     * no camera lookup in this class.
     */
    @Override
    public void getEtcGantryDetail(BaseObserver<EtcGantryDetailBean> observer) {
        addDisposable(ApiRetrofit.getInstance().getApiService().getEtcGantryDetail(ApplicationBaseDataUtil.userInfo.getFInt_UserID()), observer);
    }

    @Override
    public void getEtcGantryWithRoadSectionCode(String roadSectionCode, BaseObserver<List<EtcGantryBean>> observer) {
        addDisposable(ApiRetrofit.getInstance().getApiService().getEtcGantryWithRoadSectionCode(roadSectionCode), observer);
    }

    /**
     * Keyed only on monitorId, like the toll-station and service-region monitor details.
     */
    @Override
    public void getEtcGantryMonitorDetail(String monitorId, BaseObserver<EtcGantryMonitorDetailBean> observer) {
        addDisposable(ApiRetrofit.getInstance().getApiService().getEtcGantryMonitorDetail(monitorId), observer);
    }

    /**
     * This call and getTrunk12TonData both return CarGpsDataResultBean, through different
     * endpoints. Both are scoped to the current user.
     */
    @Override
    public void getPassengersDangerTrunkData(BaseObserver<CarGpsDataResultBean> observer) {
        addDisposable(ApiRetrofit.getInstance().getApiService().getPassengersDangerTrunkData(ApplicationBaseDataUtil.userInfo.getFInt_UserID()), observer);
    }

    @Override
    public void getTrunk12TonData(BaseObserver<CarGpsDataResultBean> observer) {
        addDisposable(ApiRetrofit.getInstance().getApiService().getTrunk12TonData(ApplicationBaseDataUtil.userInfo.getFInt_UserID()), observer);
    }

    /**
     * The four event-submit calls take only the observer. Each returns its own detail bean for the
     * current user.
     */
    @Override
    public void getEventSubmitConstructionConserveDetail(BaseObserver<EventSubmitConstructionConserveDetailBean> observer) {
        addDisposable(ApiRetrofit.getInstance().getApiService().getEventSubmitConstructionConserveDetail(ApplicationBaseDataUtil.userInfo.getFInt_UserID()), observer);
    }

    @Override
    public void getEventSubmitTrafficAccidentDetail(BaseObserver<EventSubmitTrafficAccidentDetailBean> observer) {
        addDisposable(ApiRetrofit.getInstance().getApiService().getEventSubmitTrafficAccidentDetail(ApplicationBaseDataUtil.userInfo.getFInt_UserID()), observer);
    }

    @Override
    public void getEventSubmitObstacleDetail(BaseObserver<EventSubmitObstacleDetailBean> observer) {
        addDisposable(ApiRetrofit.getInstance().getApiService().getEventSubmitObstacleDetail(ApplicationBaseDataUtil.userInfo.getFInt_UserID()), observer);
    }

    @Override
    public void getEventSubmitLargeFlowDetail(BaseObserver<EventSubmitLargeFlowDetailBean> observer) {
        addDisposable(ApiRetrofit.getInstance().getApiService().getEventSubmitLargeFlowDetail(ApplicationBaseDataUtil.userInfo.getFInt_UserID()), observer);
    }

    /**
     * Also user-scoped and needs userInfo to be set.
     */
    @Override
    public void getDataConvergeCollectData(BaseObserver<DataConvergeCollectDataBean> observer) {
        addDisposable(ApiRetrofit.getInstance().getApiService().getDataConvergeCollectData(ApplicationBaseDataUtil.userInfo.getFInt_UserID()), observer);
    }

    /**
     * The only request here with no argument at all: neither a user id nor a section code.
     */
    @Override
    public void getAllRoadMileage(BaseObserver<List<RoadMileageBean>> observer) {
        addDisposable(ApiRetrofit.getInstance().getApiService().getAllRoadMileage(), observer);
    }

    @Override
    public void getAllRoadSectionFlowDataSummary(BaseObserver<List<RoadSectionFlowDataSummaryBean>> observer) {
        // The summary is per user; the single-section call below takes only roadSectionCode.
        addDisposable(ApiRetrofit.getInstance().getApiService().getAllRoadSectionFlowDataSummary(ApplicationBaseDataUtil.userInfo.getFInt_UserID()), observer);
    }

    /**
     * Returns one RoadSectionFlowDataBean, not a list, for the given section.
     */
    @Override
    public void getRoadSectionFlowData(String roadSectionCode, BaseObserver<RoadSectionFlowDataBean> observer) {
        addDisposable(ApiRetrofit.getInstance().getApiService().getRoadSectionFlowData(roadSectionCode), observer);
    }

    /**
     * Returns the VideoUrlBean for a camera. The cameraId may come from CameraListAdapter's play
     * callback.
     */
    @Override
    public void getPlayVideoUrlWithCameraId(String cameraId, int mediaType, BaseObserver<VideoUrlBean> observer) {
        // mediaType is forwarded as-is with the camera id. This method gives it no range or meaning.
        addDisposable(ApiRetrofit.getInstance().getApiService().getPlayVideoUrlWithCameraId(cameraId, mediaType), observer);
    }
}
