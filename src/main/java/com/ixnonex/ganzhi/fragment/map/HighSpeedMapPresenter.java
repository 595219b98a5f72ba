/*
 * Presenter for a highway map screen. Most public request methods ask the model for one data set,
 * and their success callbacks hand the view the raw result plus, for most sets, derived lists
 * ready for display: CommonBean lists for pickers and AMap MarkerOptions lists for the map.
 * Private converters turn device, station, region, gantry, tunnel and underpass beans into
 * CommonBean code-name pairs. Private builders turn beans that have coordinates into markers whose
 * title carries a constant type string and whose snippet carries an ID, a comma-joined ID list, a
 * list index or formatted text. The two package-level draw methods parse coordinate files from raw
 * resources on a new thread, add polylines directly to the supplied AMap, and cache those
 * polylines as JSON in App.preferencesMapMarkers so later calls skip the parsing.
 */
package com.ixnonex.ganzhi.fragment.map;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixnonex.ganzhi.R;
import com.ixnonex.ganzhi.base.mvp.BaseObserver;
import com.ixnonex.ganzhi.base.mvp.BasePresenter;
import com.ixnonex.ganzhi.base.mvp.BaseResult;
import com.ixnonex.ganzhi.bean.CommonBean;
import com.ixnonex.ganzhi.bean.VideoUrlBean;
import com.ixnonex.ganzhi.fragment.map.bean.CameraMsgBean;
import com.ixnonex.ganzhi.fragment.map.bean.CarGpsDataBean;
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
import com.ixnonex.ganzhi.fragment.map.bean.RoadSectionBean;
import com.ixnonex.ganzhi.fragment.map.bean.RoadSectionFlowDataBean;
import com.ixnonex.ganzhi.fragment.map.bean.RoadSectionFlowDataSummaryBean;
import com.ixnonex.ganzhi.fragment.map.bean.ServiceRegionDataBean;
import com.ixnonex.ganzhi.fragment.map.bean.ServiceRegionDetailBean;
import com.ixnonex.ganzhi.fragment.map.bean.ServiceRegionMonitorDetailBean;
import com.ixnonex.ganzhi.fragment.map.bean.TollStationDataBean;
import com.ixnonex.ganzhi.fragment.map.bean.TollStationDetailBean;
import com.ixnonex.ganzhi.fragment.map.bean.TollStationMonitorDetailBean;
import com.ixnonex.ganzhi.fragment.map.bean.TunnelBean;
import com.ixnonex.ganzhi.fragment.map.bean.UnderPassBean;
import com.ixnonex.ganzhi.fragment.report.bean.EventSubmitConstructionConserveDataBean;
import com.ixnonex.ganzhi.fragment.report.bean.EventSubmitLargeFlowDataBean;
import com.ixnonex.ganzhi.fragment.report.bean.EventSubmitObstacleDataBean;
import com.ixnonex.ganzhi.fragment.report.bean.EventSubmitTrafficAccidentDataBean;
import com.ixnonex.ganzhi.service.App;
import com.ixnonex.ganzhi.utils.L;
import com.ixnonex.ganzhi.utils.MapUtil;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Declares no fields of its own. Every request goes through the inherited model field and every
 * result goes out through getView(), both of which come from BasePresenter. Failures take one of
 * three routes: showError(msg), a dedicated failure callback on the view, or an empty onError that
 * drops them silently.
 */
public class HighSpeedMapPresenter extends BasePresenter<HighSpeedMapContract.View,HighSpeedMapContract.Model> implements HighSpeedMapContract.Presenter {
    /**
     * Returns a new HighSpeedMapModel on each call rather than a shared instance.
     */
    @Override
    public HighSpeedMapModel createModel() {
        return new HighSpeedMapModel();
    }

    /**
     * Passes cameraId and mediaType to the model unchanged. Success forwards the VideoUrlBean as
     * is. On error the view gets getPlayVideoUrlWithCameraIdFailed() with no message, so any
     * reason text is lost at this point.
     */
    @Override
    public void getPlayVideoUrlWithCameraId(String cameraId, int mediaType) {
        model.getPlayVideoUrlWithCameraId(cameraId, mediaType, new BaseObserver<VideoUrlBean>(getView()) {
            @Override
            public void onSuccess(BaseResult<VideoUrlBean> resultBean) {
                getView().getPlayVideoUrlWithCameraIdSuccess(resultBean.getResultContent());
            }

            @Override
            public void onError(String msg) {
                getView().getPlayVideoUrlWithCameraIdFailed();
            }
        });
    }

    /**
     * On success this makes three view calls in a fixed order: the whole RoadLiveDetailBean, then
     * its road sections as code-name pairs, then the camera markers. The sections and the cameras
     * both come from getRoadDeviceDetail().getRoadCameraDeviceDetail(). The empty onError means a
     * failed request produces no view callback at all.
     */
    @Override
    public void getRoadLiveDetail() {
        model.getRoadLiveDetail(new BaseObserver<RoadLiveDetailBean>(getView()) {
            @Override
            public void onSuccess(BaseResult<RoadLiveDetailBean> resultBean) {
                getView().getRoadLiveDetailSuccess(resultBean.getResultContent());
                // Sections pass through convertRoadSectionBeanToCommonBean, so these pairs carry a
                // code and a name but no coordinates.
                getView().getRoadLiveDetailRoadSectionSuccess(convertRoadSectionBeanToCommonBean(resultBean.getResultContent().getRoadDeviceDetail().getRoadCameraDeviceDetail().getDt_RoadSection()));
                // Cameras whose latitude strings are equal are merged into one marker, so the
                // marker list can be shorter than the device list.
                getView().getRoadLiveDetailMarkerOptionsSuccess(getCameraMarkerOptions(resultBean.getResultContent().getRoadDeviceDetail().getRoadCameraDeviceDetail().getDt_DeviceData()));
            }

            @Override
            public void onError(String msg) {
            }
        });
    }

    /**
     * The returned cameras become CommonBeans. Each uses the device ID as its code and the device
     * name as its name, with the Gd coordinates copied over. Failures go to showError.
     */
    @Override
    public void getRoadCameraDeviceWithRoadSectionCode(String roadSectionCode) {
        model.getRoadCameraDeviceWithRoadSectionCode(roadSectionCode, new BaseObserver<List<CameraMsgBean>>(getView()) {
            @Override
            public void onSuccess(BaseResult<List<CameraMsgBean>> resultBean) {
                getView().getRoadCameraDeviceWithRoadSectionCodeSuccess(convertCameraMsgBeanToCommonBean(resultBean.getResultContent()));
            }

            @Override
            public void onError(String msg) {
                showError(msg);
            }
        });
    }

    /**
     * multiDeviceID reaches the model unchanged. The view receives only getTable() of the result,
     * not the RoadCameraDeviceBean itself, and failures go to showError.
     */
    @Override
    public void getRoadCameraDeviceWithMultiDeviceID(String multiDeviceID) {
        model.getRoadCameraDeviceWithMultiDeviceID(multiDeviceID, new BaseObserver<RoadCameraDeviceBean>(getView()) {
            @Override
            public void onSuccess(BaseResult<RoadCameraDeviceBean> resultBean) {
                getView().getRoadCameraDeviceWithMultiDeviceIDSuccess(resultBean.getResultContent().getTable());
            }

            @Override
            public void onError(String msg) {
                showError(msg);
            }
        });
    }

    /**
     * Follows the same three-call order as getRoadLiveDetail. Sections come from
     * getTollStationDeviceDetail().getTollStationCameraDeviceDetail(). Markers are built from
     * getDt_TollStationData(), one per station, not from a camera list. Errors are dropped.
     */
    @Override
    public void getTollStationDetail() {
        model.getTollStationDetail(new BaseObserver<TollStationDetailBean>(getView()) {
            @Override
            public void onSuccess(BaseResult<TollStationDetailBean> resultBean) {
                getView().getTollStationDetailSuccess(resultBean.getResultContent());
                getView().getTollStationDetailRoadSectionSuccess(convertRoadSectionBeanToCommonBean(resultBean.getResultContent().getTollStationDeviceDetail().getTollStationCameraDeviceDetail().getDt_RoadSection()));
                getView().getTollStationDetailMarkerOptionsSuccess(getTollStationMarkerOptions(resultBean.getResultContent().getDt_TollStationData()));
            }

            @Override
            public void onError(String msg) {
            }
        });
    }

    /**
     * Stations become CommonBeans keyed by FInt_ID as a string. Every station is kept, including
     * any with empty coordinates. Failures go to showError.
     */
    @Override
    public void getTollStationWithRoadSectionCode(String roadSectionCode) {
        model.getTollStationWithRoadSectionCode(roadSectionCode, new BaseObserver<List<TollStationDataBean>>(getView()) {
            @Override
            public void onSuccess(BaseResult<List<TollStationDataBean>> resultBean) {
                getView().getTollStationWithRoadSectionCodeSuccess(convertTollStationBeanToCommonBean(resultBean.getResultContent()));
            }

            @Override
            public void onError(String msg) {
                showError(msg);
            }
        });
    }

    @Override
    public void getTollStationCameraDeviceWithMultiDeviceID(String multiDeviceID) {

    }

    /**
     * The ID string goes to the model unchanged and the monitor bean comes back as is. Failures
     * produce no view callback.
     */
    @Override
    public void getTollStationMonitorDetail(String fInt_TollStationID) {
        model.getTollStationMonitorDetail(fInt_TollStationID, new BaseObserver<TollStationMonitorDetailBean>(getView()) {
            @Override
            public void onSuccess(BaseResult<TollStationMonitorDetailBean> resultBean) {
                getView().getTollStationMonitorDetailSuccess(resultBean.getResultContent());
            }

            @Override
            public void onError(String msg) {
            }
        });
    }

    /**
     * Same three-call shape as the toll station detail. Sections come from the service region
     * camera detail, and markers come from getDt_ServiceRegionData(). Errors are dropped.
     */
    @Override
    public void getServiceRegionDetail() {
        model.getServiceRegionDetail(new BaseObserver<ServiceRegionDetailBean>(getView()) {
            @Override
            public void onSuccess(BaseResult<ServiceRegionDetailBean> resultBean) {
                getView().getServiceRegionDetailSuccess(resultBean.getResultContent());
                getView().getServiceRegionDetailRoadSectionSuccess(convertRoadSectionBeanToCommonBean(resultBean.getResultContent().getServiceRegionDeviceDetail().getServiceRegionCameraDetail().getDt_RoadSection()));
                getView().getServiceRegionDetailMarkerOptionsSuccess(getServiceRegionMarkerOptions(resultBean.getResultContent().getDt_ServiceRegionData()));
            }

            @Override
            public void onError(String msg) {
            }
        });
    }

    /**
     * Regions become CommonBeans keyed by FInt_ID as a string, with Gd coordinates copied.
     * Failures go to showError.
     */
    @Override
    public void getServiceRegionWithRoadSectionCode(String roadSectionCode) {
        model.getServiceRegionWithRoadSectionCode(roadSectionCode, new BaseObserver<List<ServiceRegionDataBean>>(getView()) {
            @Override
            public void onSuccess(BaseResult<List<ServiceRegionDataBean>> resultBean) {
                getView().getServiceRegionWithRoadSectionCodeSuccess(convertServiceRegionBeanToCommonBean(resultBean.getResultContent()));
            }

            @Override
            public void onError(String msg) {
                showError(msg);
            }
        });
    }

    @Override
    public void getServiceRegionCameraDeviceWithMultiDeviceID(String multiDeviceID) {

    }

    /**
     * The ID string goes through unchanged and the result is forwarded as is. Failures are
     * dropped.
     */
    @Override
    public void getServiceRegionMonitorDetail(String fInt_ServiceRegionID) {
        model.getServiceRegionMonitorDetail(fInt_ServiceRegionID, new BaseObserver<ServiceRegionMonitorDetailBean>(getView()) {
            @Override
            public void onSuccess(BaseResult<ServiceRegionMonitorDetailBean> resultBean) {
                getView().getServiceRegionMonitorDetailSuccess(resultBean.getResultContent());
            }

            @Override
            public void onError(String msg) {
            }
        });
    }

    /**
     * Same three-call shape. The section list is read through getTollStationCameraDeviceDetail()
     * of the gantry's device detail, and markers come from getDt_EtcGantryData(). Errors are
     * dropped.
     */
    @Override
    public void getEtcGantryDetail() {
        model.getEtcGantryDetail(new BaseObserver<EtcGantryDetailBean>(getView()) {
            @Override
            public void onSuccess(BaseResult<EtcGantryDetailBean> resultBean) {
                getView().getEtcGantryDetailSuccess(resultBean.getResultContent());
                getView().getEtcGantryDetailRoadSectionSuccess(convertRoadSectionBeanToCommonBean(resultBean.getResultContent().getEtcGantryDeviceDetail().getTollStationCameraDeviceDetail().getDt_RoadSection()));
                getView().getEtcGantryDetailMarkerOptionsSuccess(getEtcGantryLatLngMarkerOptions(resultBean.getResultContent().getDt_EtcGantryData()));
            }

            @Override
            public void onError(String msg) {
            }
        });
    }

    /**
     * Gantries become CommonBeans keyed by FInt_ID with their Gd coordinates. Failures go to
     * showError.
     */
    @Override
    public void getEtcGantryWithRoadSectionCode(String roadSectionCode) {
        model.getEtcGantryWithRoadSectionCode(roadSectionCode, new BaseObserver<List<EtcGantryBean>>(getView()) {
            @Override
            public void onSuccess(BaseResult<List<EtcGantryBean>> resultBean) {
                getView().getEtcGantryWithRoadSectionCodeSuccess(convertEtcGantryBeanToCommonBean(resultBean.getResultContent()));
            }

            @Override
            public void onError(String msg) {
                showError(msg);
            }
        });
    }

    /**
     * The gantry ID goes through unchanged and the monitor bean is forwarded as is. Failures are
     * dropped.
     */
    @Override
    public void getEtcGantryMonitorDetail(String fInt_GantryID) {
        model.getEtcGantryMonitorDetail(fInt_GantryID, new BaseObserver<EtcGantryMonitorDetailBean>(getView()) {
            @Override
            public void onSuccess(BaseResult<EtcGantryMonitorDetailBean> resultBean) {
                getView().getEtcGantryMonitorDetailSuccess(resultBean.getResultContent());
            }

            @Override
            public void onError(String msg) {
            }
        });
    }

    /**
     * Both view callbacks fire only when the result content and its list are non-null. Otherwise
     * the view hears nothing, the same as on error. The data callback always runs before the
     * marker callback.
     */
    @Override
    public void getPassengersDangerTrunkData() {
        model.getPassengersDangerTrunkData(new BaseObserver<CarGpsDataResultBean>(getView()) {
            @Override
            public void onSuccess(BaseResult<CarGpsDataResultBean> resultBean) {
                if (resultBean.getResultContent() != null && resultBean.getResultContent().getList_Datas() != null) {
                    getView().getPassengersDangerTrunkDataSuccess(resultBean.getResultContent());
                    getView().getPassengersDangerTrunkMarkerOptionsSuccess(getDangerousCarMarkerOptions(resultBean.getResultContent().getList_Datas()));
                }
            }

            @Override
            public void onError(String msg) {
            }
        });
    }

    /**
     * Same guard and call order as the dangerous-vehicle request, but markers are built by
     * getTruckMarkerOptions, which gives them truck titles and icons.
     */
    @Override
    public void getTrunk12TonData() {
        model.getTrunk12TonData(new BaseObserver<CarGpsDataResultBean>(getView()) {
            @Override
            public void onSuccess(BaseResult<CarGpsDataResultBean> resultBean) {
                if (resultBean.getResultContent() != null && resultBean.getResultContent().getList_Datas() != null) {
                    getView().getTrunk12TonDataSuccess(resultBean.getResultContent());
                    getView().getTrunk12TonDataMarkerOptionsSuccess(getTruckMarkerOptions(resultBean.getResultContent().getList_Datas()));
                }
            }

            @Override
            public void onError(String msg) {
            }
        });
    }

    /**
     * The view receives the event list itself rather than the wrapper bean. It then receives
     * markers whose snippets are positions in that same list. A null content or a null list means
     * no callback. Failures go to showError.
     */
    @Override
    public void getEventSubmitConstructionConserveDetail() {
        model.getEventSubmitConstructionConserveDetail(new BaseObserver<EventSubmitConstructionConserveDetailBean>(getView()) {
            @Override
            public void onSuccess(BaseResult<EventSubmitConstructionConserveDetailBean> resultBean) {
                if (resultBean.getResultContent() != null && resultBean.getResultContent().getDt_EventData() != null) {
                    getView().getEventSubmitConstructionConserveDetailSuccess(resultBean.getResultContent().getDt_EventData());
                    getView().getEventSubmitConstructionConserveDetailMarkerOptionsSuccess(getConstructionMarkerOptions(resultBean.getResultContent().getDt_EventData()));
                }
            }

            @Override
            public void onError(String msg) {
                showError(msg);
            }
        });
    }

    /**
     * Same guard and order as the construction events. Markers get the traffic-accident title and
     * icon, and their snippets index into the list passed just before.
     */
    @Override
    public void getEventSubmitTrafficAccidentDetail() {
        model.getEventSubmitTrafficAccidentDetail(new BaseObserver<EventSubmitTrafficAccidentDetailBean>(getView()) {
            @Override
            public void onSuccess(BaseResult<EventSubmitTrafficAccidentDetailBean> resultBean) {
                if (resultBean.getResultContent() != null && resultBean.getResultContent().getDt_EventData() != null) {
                    getView().getEventSubmitTrafficAccidentDetailSuccess(resultBean.getResultContent().getDt_EventData());
                    getView().getEventSubmitTrafficAccidentDetailMarkerOptionsSuccess(getTrafficAccidentMarkerOptions(resultBean.getResultContent().getDt_EventData()));
                }
            }

            @Override
            public void onError(String msg) {
                showError(msg);
            }
        });
    }

    /**
     * Same guard and order. Obstacle events are drawn under the MAP_MARKER_TYPE_THROWING_MATERIALS
     * title, with snippets as list positions.
     */
    @Override
    public void getEventSubmitObstacleDetail() {
        model.getEventSubmitObstacleDetail(new BaseObserver<EventSubmitObstacleDetailBean>(getView()) {
            @Override
            public void onSuccess(BaseResult<EventSubmitObstacleDetailBean> resultBean) {
                if (resultBean.getResultContent() != null && resultBean.getResultContent().getDt_EventData() != null) {
                    getView().getEventSubmitObstacleDetailSuccess(resultBean.getResultContent().getDt_EventData());
                    getView().getEventSubmitObstacleDetailMarkerOptionsSuccess(getObstacleMarkerOptions(resultBean.getResultContent().getDt_EventData()));
                }
            }

            @Override
            public void onError(String msg) {
                showError(msg);
            }
        });
    }

    /**
     * Same guard and order. Large-flow events are drawn under the MAP_MARKER_TYPE_TRAFFIC_JAM
     * title, with snippets as list positions.
     */
    @Override
    public void getEventSubmitLargeFlowDetail() {
        model.getEventSubmitLargeFlowDetail(new BaseObserver<EventSubmitLargeFlowDetailBean>(getView()) {
            @Override
            public void onSuccess(BaseResult<EventSubmitLargeFlowDetailBean> resultBean) {
                if (resultBean.getResultContent() != null && resultBean.getResultContent().getDt_EventData() != null) {
                    getView().getEventSubmitLargeFlowDetailSuccess(resultBean.getResultContent().getDt_EventData());
                    getView().getEventSubmitLargeFlowDetailMarkerOptionsSuccess(getLargeFlowMarkerOptions(resultBean.getResultContent().getDt_EventData()));
                }
            }

            @Override
            public void onError(String msg) {
                showError(msg);
            }
        });
    }

    /**
     * Forwards the bean unchanged with no derived lists. Failures go to showError.
     */
    @Override
    public void getDataConvergeCollectData() {
        model.getDataConvergeCollectData(new BaseObserver<DataConvergeCollectDataBean>(getView()) {
            @Override
            public void onSuccess(BaseResult<DataConvergeCollectDataBean> resultBean) {
                getView().getDataConvergeCollectDataSuccess(resultBean.getResultContent());
            }

            @Override
            public void onError(String msg) {
                showError(msg);
            }
        });
    }

    /**
     * Unlike every other request here, the observer is built without a view argument. The mileage
     * list is forwarded unconverted and failures are dropped.
     */
    @Override
    public void getAllRoadMileage() {
        model.getAllRoadMileage(new BaseObserver<List<RoadMileageBean>>() {
            @Override
            public void onSuccess(BaseResult<List<RoadMileageBean>> resultBean) {
                getView().getAllRoadMileageSuccess(resultBean.getResultContent());
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    /**
     * Forwards the summary list unchanged. Failures are dropped.
     */
    @Override
    public void getAllRoadSectionFlowDataSummary() {
        model.getAllRoadSectionFlowDataSummary(new BaseObserver<List<RoadSectionFlowDataSummaryBean>>(getView()) {
            @Override
            public void onSuccess(BaseResult<List<RoadSectionFlowDataSummaryBean>> resultBean) {
                getView().getAllRoadSectionFlowDataSummarySuccess(resultBean.getResultContent());
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    /**
     * The section code goes to the model as given, and the flow bean is forwarded unchanged.
     * Failures are dropped.
     */
    @Override
    public void getRoadSectionFlowData(String roadSectionCode) {
        model.getRoadSectionFlowData(roadSectionCode, new BaseObserver<RoadSectionFlowDataBean>(getView()) {
            @Override
            public void onSuccess(BaseResult<RoadSectionFlowDataBean> resultBean) {
                getView().getRoadSectionFlowDataSuccess(resultBean.getResultContent());
            }

            @Override
            public void onError(String msg) {
            }
        });
    }

    /**
     * Keeps input order and adds one pair per section, with code and name only. An empty input
     * gives an empty list. A null input throws NullPointerException from the for-each.
     */
    private List<CommonBean> convertRoadSectionBeanToCommonBean(List<RoadSectionBean> data) {
        List<CommonBean> commonBeanList = new ArrayList<>();
        for (RoadSectionBean roadSectionBean : data) {
            commonBeanList.add(new CommonBean(roadSectionBean.getFStr_RoadSectionCode(),
                    roadSectionBean.getFStr_RoadSectionName()));
        }
        return commonBeanList;
    }

    /**
     * The int device ID is stringified, so 1024 becomes "1024". The Gd latitude and longitude are
     * copied as raw strings without parsing, so an empty coordinate passes through, whereas the
     * marker builders would skip such a device.
     */
    private List<CommonBean> convertCameraMsgBeanToCommonBean(List<CameraMsgBean> data) {
        List<CommonBean> commonBeanList = new ArrayList<>();
        for (CameraMsgBean cameraMsgBean : data) {
            CommonBean commonBean = new CommonBean(String.valueOf(cameraMsgBean.getFInt_DeviceID()),
                    cameraMsgBean.getFStr_DeviceName());
            commonBean.setFStr_Latitude(cameraMsgBean.getFStr_GdLatitude());
            commonBean.setFStr_Longitude(cameraMsgBean.getFStr_GdLongitude());
            commonBeanList.add(commonBean);
        }
        return commonBeanList;
    }

    /**
     * Same pattern as the camera converter, using the station ID and station name. The output has
     * exactly one entry per input item, in input order.
     */
    private List<CommonBean> convertTollStationBeanToCommonBean(List<TollStationDataBean> data) {
        List<CommonBean> commonBeanList = new ArrayList<>();
        for (TollStationDataBean tollStationDataBean : data) {
            CommonBean commonBean = new CommonBean(String.valueOf(tollStationDataBean.getFInt_ID()),
                    tollStationDataBean.getFStr_TollStationName());
            commonBean.setFStr_Latitude(tollStationDataBean.getFStr_GdLatitude());
            commonBean.setFStr_Longitude(tollStationDataBean.getFStr_GdLongitude());
            commonBeanList.add(commonBean);
        }
        return commonBeanList;
    }

    /**
     * Same pattern, using the region ID, the region name and the Gd coordinates.
     */
    private List<CommonBean> convertServiceRegionBeanToCommonBean(List<ServiceRegionDataBean> data) {
        List<CommonBean> commonBeanList = new ArrayList<>();
        for (ServiceRegionDataBean serviceRegionDataBean : data) {
            CommonBean commonBean = new CommonBean(String.valueOf(serviceRegionDataBean.getFInt_ID()),
                    serviceRegionDataBean.getFStr_ServiceRegionName());
            commonBean.setFStr_Latitude(serviceRegionDataBean.getFStr_GdLatitude());
            commonBean.setFStr_Longitude(serviceRegionDataBean.getFStr_GdLongitude());
            commonBeanList.add(commonBean);
        }
        return commonBeanList;
    }

    /**
     * Same pattern, using the gantry ID, the gantry name and the Gd coordinates.
     */
    private List<CommonBean> convertEtcGantryBeanToCommonBean(List<EtcGantryBean> data) {
        List<CommonBean> commonBeanList = new ArrayList<>();

        for (EtcGantryBean etcGantryBean : data) {
            CommonBean bean = new CommonBean(String.valueOf(etcGantryBean.getFInt_ID()),
                    etcGantryBean.getFStr_EtcGantryName());
            bean.setFStr_Latitude(etcGantryBean.getFStr_GdLatitude());
            bean.setFStr_Longitude(etcGantryBean.getFStr_GdLongitude());
            commonBeanList.add(bean);
        }
        return commonBeanList;
    }

    /**
     * Tunnels become ID-name pairs only. Their coordinates are not copied, unlike the station,
     * region and gantry converters.
     */
    private List<CommonBean> convertTunnelBeanToCommonBean(List<TunnelBean> data) {
        List<CommonBean> commonBeanList = new ArrayList<>();
        for (TunnelBean tunnelBean : data) {
            commonBeanList.add(new CommonBean(String.valueOf(tunnelBean.getFInt_ID()),
                    tunnelBean.getFStr_TunnelName()));
        }
        return commonBeanList;
    }

    /**
     * Same as the tunnel converter: ID and name only, without coordinates.
     */
    private List<CommonBean> convertUnderPassToCommonBean(List<UnderPassBean> data) {
        List<CommonBean> commonBeanList = new ArrayList<>();
        for (UnderPassBean underPassBean : data) {
            commonBeanList.add(new CommonBean(String.valueOf(underPassBean.getFInt_ID()),
                    underPassBean.getFStr_UnderPassName()));
        }
        return commonBeanList;
    }

    /**
     * Skips cameras missing either coordinate. The first camera seen at a given latitude string
     * creates the marker, at its own position, with its device ID as the snippet. Later cameras
     * with the same latitude string only extend that snippet. For example, device 12 at
     * ("39.1","117.2") and device 15 at ("39.1","117.5") give one marker at 39.1,117.2 with
     * snippet "12,15". Matching is exact string equality, so "39.1" and "39.10" produce two
     * markers.
     */
    private List<MarkerOptions> getCameraMarkerOptions(List<CameraMsgBean> data) {
        long startTime = System.currentTimeMillis();
        List<MarkerOptions> options = new ArrayList<>();
        Map<String, MarkerOptions> tempMap = new HashMap<>();//纬度相同的合并到一个点上
        for (CameraMsgBean cameraMsgBean : data) {
            if (!TextUtils.isEmpty(cameraMsgBean.getFStr_GdLatitude()) && !TextUtils.isEmpty(cameraMsgBean.getFStr_GdLongitude())) {
                MarkerOptions markerOptions = tempMap.get(cameraMsgBean.getFStr_GdLatitude());
                if (markerOptions == null) {
                    MarkerOptions cameraMarkerOptions = new MarkerOptions();
                    // Double.parseDouble needs both strings to be numeric. A non-numeric
                    // coordinate throws NumberFormatException out of the builder and out of the
                    // success callback that called it.
                    cameraMarkerOptions.position(new LatLng(Double.parseDouble(cameraMsgBean.getFStr_GdLatitude()),
                            Double.parseDouble(cameraMsgBean.getFStr_GdLongitude())));
                    cameraMarkerOptions.snippet(String.valueOf(cameraMsgBean.getFInt_DeviceID()));
                    // The title holds a constant type string rather than display text. Because
                    // snippets hold IDs, the title is what distinguishes a camera marker from the
                    // other kinds.
                    cameraMarkerOptions.title("MAP_MARKER_TYPE_CAMERA");
                    // Camera markers are the only ones here given zIndex 10. Road mileage markers
                    // use 17, and the rest set no z-index.
                    cameraMarkerOptions.zIndex(10);
                    cameraMarkerOptions.icon(BitmapDescriptorFactory.fromBitmap(
                            BitmapFactory.decodeResource(App.getContext().getResources(), R.drawable.map_marker_camera_normal)));
                    tempMap.put(cameraMsgBean.getFStr_GdLatitude(), cameraMarkerOptions);
                } else {
                    // The snippet was set from an int when the marker was created, so it is never
                    // empty here and the append always happens.
                    String oldSnippet = markerOptions.getSnippet();
                    if (!TextUtils.isEmpty(oldSnippet)) {
                        markerOptions.snippet(oldSnippet + "," + cameraMsgBean.getFInt_DeviceID());
                    }
                }
            }
        }
        // HashMap.values() iterates in no defined order, so the markers do not follow the input
        // order.
        options.addAll(tempMap.values());
        // Logs the elapsed milliseconds for the whole build through L.e.
        L.e("-----------getCameraMarkerOptions total time:-----------" + (System.currentTimeMillis() - startTime));
        return options;
    }

    /**
     * Builds one marker per station that has both coordinates. There is no merging, so stations at
     * the same spot produce stacked markers. The snippet is the station ID.
     */
    private List<MarkerOptions> getTollStationMarkerOptions(List<TollStationDataBean> data) {
        List<MarkerOptions> options = new ArrayList<>();
        for (TollStationDataBean tollStationDataBean : data) {
            if (!TextUtils.isEmpty(tollStationDataBean.getFStr_GdLatitude()) && !TextUtils.isEmpty(tollStationDataBean.getFStr_GdLongitude())) {
                MarkerOptions tollStationMarkerOptions = new MarkerOptions();
                tollStationMarkerOptions.position(new LatLng(Double.parseDouble(tollStationDataBean.getFStr_GdLatitude()),
                        Double.parseDouble(tollStationDataBean.getFStr_GdLongitude())));
                tollStationMarkerOptions.snippet(String.valueOf(tollStationDataBean.getFInt_ID()));
                tollStationMarkerOptions.title("MAP_MARKER_TYPE_TOLL_STATION");
                // Each marker decodes the drawable again with BitmapFactory.decodeResource.
                // Resources come from App.getContext(), which is why the builders need no Context
                // parameter.
                tollStationMarkerOptions.icon(BitmapDescriptorFactory.fromBitmap(
                        BitmapFactory.decodeResource(App.getContext().getResources(), R.drawable.map_marker_toll_station_normal)));
                options.add(tollStationMarkerOptions);
            }
        }
        return options;
    }

    /**
     * Same shape as the toll station builder, with the region ID as the snippet and the
     * service-region title and icon.
     */
    private List<MarkerOptions> getServiceRegionMarkerOptions(List<ServiceRegionDataBean> data) {
        List<MarkerOptions> options = new ArrayList<>();
        for (ServiceRegionDataBean serviceRegionDataBean : data) {
            if (!TextUtils.isEmpty(serviceRegionDataBean.getFStr_GdLatitude()) && !TextUtils.isEmpty(serviceRegionDataBean.getFStr_GdLongitude())) {
                MarkerOptions serviceRegionMarkerOptions = new MarkerOptions();
                serviceRegionMarkerOptions.position(new LatLng(Double.parseDouble(serviceRegionDataBean.getFStr_GdLatitude()),
                        Double.parseDouble(serviceRegionDataBean.getFStr_GdLongitude())));
                serviceRegionMarkerOptions.snippet(String.valueOf(serviceRegionDataBean.getFInt_ID()));
                serviceRegionMarkerOptions.title("MAP_MARKER_TYPE_SERVICE_REGION");
                serviceRegionMarkerOptions.icon(BitmapDescriptorFactory.fromBitmap(
                        BitmapFactory.decodeResource(App.getContext().getResources(), R.drawable.map_marker_service_region_normal)));
                options.add(serviceRegionMarkerOptions);
            }
        }
        return options;
    }

    /**
     * Same shape again, with the gantry ID as the snippet and the ETC gantry title and icon.
     */
    private List<MarkerOptions> getEtcGantryLatLngMarkerOptions(List<EtcGantryBean> data) {
        List<MarkerOptions> options = new ArrayList<>();
        for (EtcGantryBean etcGantryBean : data) {
            if (!TextUtils.isEmpty(etcGantryBean.getFStr_GdLatitude()) && !TextUtils.isEmpty(etcGantryBean.getFStr_GdLongitude())) {
                MarkerOptions etcGantryMarkerOptions = new MarkerOptions();
                etcGantryMarkerOptions.position(new LatLng(Double.parseDouble(etcGantryBean.getFStr_GdLatitude()),
                        Double.parseDouble(etcGantryBean.getFStr_GdLongitude())));
                etcGantryMarkerOptions.snippet(String.valueOf(etcGantryBean.getFInt_ID()));
                etcGantryMarkerOptions.title("MAP_MARKER_TYPE_ETC_GANTRY");
                etcGantryMarkerOptions.icon(BitmapDescriptorFactory.fromBitmap(
                        BitmapFactory.decodeResource(App.getContext().getResources(), R.drawable.map_marker_gantry_normal)));
                options.add(etcGantryMarkerOptions);
            }
        }
        return options;
    }

    /**
     * Tunnel markers get the ID as the snippet but no title, so they carry none of the
     * MAP_MARKER_TYPE strings the other kinds use. The icon is the shared map_camera_marker
     * drawable.
     */
    private List<MarkerOptions> getTunnelLatLngMarkerOptions(List<TunnelBean> data) {
        List<MarkerOptions> options = new ArrayList<>();
        for (TunnelBean tunnelBean : data) {
            if (!TextUtils.isEmpty(tunnelBean.getFStr_GdLatitude()) && !TextUtils.isEmpty(tunnelBean.getFStr_GdLongitude())) {
                MarkerOptions tunnelMarkerOptions = new MarkerOptions();
                tunnelMarkerOptions.position(new LatLng(Double.parseDouble(tunnelBean.getFStr_GdLatitude()),
                        Double.parseDouble(tunnelBean.getFStr_GdLongitude())));
                tunnelMarkerOptions.snippet(String.valueOf(tunnelBean.getFInt_ID()));
                tunnelMarkerOptions.icon(BitmapDescriptorFactory.fromBitmap(
                        BitmapFactory.decodeResource(App.getContext().getResources(), R.drawable.map_camera_marker)));
                options.add(tunnelMarkerOptions);
            }
        }
        return options;
    }

    /**
     * Same as the tunnel builder, with no title and the map_camera_marker icon. The snippet is the
     * underpass ID.
     */
    private List<MarkerOptions> getUnderPassLatLngMarkerOptions(List<UnderPassBean> data) {
        List<MarkerOptions> options = new ArrayList<>();
        for (UnderPassBean underPassBean : data) {
            if (!TextUtils.isEmpty(underPassBean.getFStr_GdLatitude()) && !TextUtils.isEmpty(underPassBean.getFStr_GdLongitude())) {
                MarkerOptions underPassMarkerOptions = new MarkerOptions();
                underPassMarkerOptions.position(new LatLng(Double.parseDouble(underPassBean.getFStr_GdLatitude()),
                        Double.parseDouble(underPassBean.getFStr_GdLongitude())));
                underPassMarkerOptions.snippet(String.valueOf(underPassBean.getFInt_ID()));
                underPassMarkerOptions.icon(BitmapDescriptorFactory.fromBitmap(
                        BitmapFactory.decodeResource(App.getContext().getResources(), R.drawable.map_camera_marker)));
                options.add(underPassMarkerOptions);
            }
        }
        return options;
    }

    /**
     * Reads the plain FStr_Lat/FStr_Lng fields, not the Gd ones used by the other builders. It
     * parses them and passes the LatLng through MapUtil.converterWGS84ToGCJ02 before using it as
     * the position. Vehicles missing either value are skipped.
     */
    private List<MarkerOptions> getDangerousCarMarkerOptions(List<CarGpsDataBean> data) {
        List<MarkerOptions> options = new ArrayList<>();
        for (CarGpsDataBean carGpsDataBean : data) {
            if (!TextUtils.isEmpty(carGpsDataBean.getFStr_Lat()) && !TextUtils.isEmpty(carGpsDataBean.getFStr_Lng())) {
                MarkerOptions dangerousCarMarkerOptions = new MarkerOptions();
                dangerousCarMarkerOptions.position(MapUtil.converterWGS84ToGCJ02(new LatLng(Double.parseDouble(carGpsDataBean.getFStr_Lat()),
                        Double.parseDouble(carGpsDataBean.getFStr_Lng()))));
                // The snippet is display text. The string resource is formatted with the plate
                // number first and the date-time second, so the resource's placeholders must
                // follow that order.
                dangerousCarMarkerOptions.snippet(String.format(App.getContext().getString(R.string.map_menu_dangerous_car_truck_marker_snippet_value),
                        carGpsDataBean.getFStr_PlateNumber(), carGpsDataBean.getFStr_DateTime()));
                dangerousCarMarkerOptions.title("MAP_MARKER_TYPE_DANGEROUS_CAR");
                dangerousCarMarkerOptions.icon(BitmapDescriptorFactory.fromBitmap(
                        BitmapFactory.decodeResource(App.getContext().getResources(), R.drawable.map_marker_dangerous_car_normal)));
                options.add(dangerousCarMarkerOptions);
            }
        }
        return options;
    }

    /**
     * Uses the same coordinate conversion and snippet format as the dangerous-vehicle builder,
     * with only the title and icon differing.
     */
    private List<MarkerOptions> getTruckMarkerOptions(List<CarGpsDataBean> data) {
        List<MarkerOptions> options = new ArrayList<>();
        for (CarGpsDataBean carGpsDataBean : data) {
            if (!TextUtils.isEmpty(carGpsDataBean.getFStr_Lat()) && !TextUtils.isEmpty(carGpsDataBean.getFStr_Lng())) {
                MarkerOptions truckMarkerOptions = new MarkerOptions();
                truckMarkerOptions.position(MapUtil.converterWGS84ToGCJ02(new LatLng(Double.parseDouble(carGpsDataBean.getFStr_Lat()),
                        Double.parseDouble(carGpsDataBean.getFStr_Lng()))));
                truckMarkerOptions.snippet(String.format(App.getContext().getString(R.string.map_menu_dangerous_car_truck_marker_snippet_value),
                        carGpsDataBean.getFStr_PlateNumber(), carGpsDataBean.getFStr_DateTime()));
                truckMarkerOptions.title("MAP_MARKER_TYPE_TRUCK");
                truckMarkerOptions.icon(BitmapDescriptorFactory.fromBitmap(
                        BitmapFactory.decodeResource(App.getContext().getResources(), R.drawable.map_marker_truck_normal)));
                options.add(truckMarkerOptions);
            }
        }
        return options;
    }

    /**
     * The snippet is the entry's index in the input list, not an ID. Skipped entries still use up
     * their index. For a list of three where entry 1 lacks coordinates, the markers get "0" and
     * "2", so each snippet stays a valid index into the list the view received.
     */
    private List<MarkerOptions> getConstructionMarkerOptions(List<EventSubmitConstructionConserveDataBean> data) {
        List<MarkerOptions> options = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            EventSubmitConstructionConserveDataBean bean = data.get(i);
            if (!TextUtils.isEmpty(bean.getFStr_GdLatitude()) && !TextUtils.isEmpty(bean.getFStr_GdLongitude())) {
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(new LatLng(Double.parseDouble(bean.getFStr_GdLatitude()),
                        Double.parseDouble(bean.getFStr_GdLongitude())));
                markerOptions.snippet(String.valueOf(i));
                markerOptions.title("MAP_MARKER_TYPE_CONSTRUCTION");
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(
                        BitmapFactory.decodeResource(App.getContext().getResources(), R.drawable.map_marker_traffic_event_construction_normal)));
                options.add(markerOptions);
            }
        }
        return options;
    }

    /**
     * Same index-as-snippet scheme as the construction builder, with the traffic-accident title
     * and icon.
     */
    private List<MarkerOptions> getTrafficAccidentMarkerOptions(List<EventSubmitTrafficAccidentDataBean> data) {
        List<MarkerOptions> options = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            EventSubmitTrafficAccidentDataBean bean = data.get(i);
            if (!TextUtils.isEmpty(bean.getFStr_GdLatitude()) && !TextUtils.isEmpty(bean.getFStr_GdLongitude())) {
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(new LatLng(Double.parseDouble(bean.getFStr_GdLatitude()),
                        Double.parseDouble(bean.getFStr_GdLongitude())));
                markerOptions.snippet(String.valueOf(i));
                markerOptions.title("MAP_MARKER_TYPE_TRAFFIC_ACCIDENT");
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(
                        BitmapFactory.decodeResource(App.getContext().getResources(), R.drawable.map_marker_traffic_event_traffic_accident_normal)));
                options.add(markerOptions);
            }
        }
        return options;
    }

    /**
     * Same index-as-snippet scheme, with the MAP_MARKER_TYPE_THROWING_MATERIALS title and matching
     * icon.
     */
    private List<MarkerOptions> getObstacleMarkerOptions(List<EventSubmitObstacleDataBean> data) {
        List<MarkerOptions> options = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            EventSubmitObstacleDataBean bean = data.get(i);
            if (!TextUtils.isEmpty(bean.getFStr_GdLatitude()) && !TextUtils.isEmpty(bean.getFStr_GdLongitude())) {
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(new LatLng(Double.parseDouble(bean.getFStr_GdLatitude()),
                        Double.parseDouble(bean.getFStr_GdLongitude())));
                markerOptions.snippet(String.valueOf(i));
                markerOptions.title("MAP_MARKER_TYPE_THROWING_MATERIALS");
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(
                        BitmapFactory.decodeResource(App.getContext().getResources(), R.drawable.map_marker_traffic_event_throwing_materials_normal)));
                options.add(markerOptions);
            }
        }
        return options;
    }

    /**
     * Same index-as-snippet scheme, with the MAP_MARKER_TYPE_TRAFFIC_JAM title and icon.
     */
    private List<MarkerOptions> getLargeFlowMarkerOptions(List<EventSubmitLargeFlowDataBean> data) {
        List<MarkerOptions> options = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            EventSubmitLargeFlowDataBean bean = data.get(i);
            if (!TextUtils.isEmpty(bean.getFStr_GdLatitude()) && !TextUtils.isEmpty(bean.getFStr_GdLongitude())) {
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(new LatLng(Double.parseDouble(bean.getFStr_GdLatitude()),
                        Double.parseDouble(bean.getFStr_GdLongitude())));
                markerOptions.snippet(String.valueOf(i));
                markerOptions.title("MAP_MARKER_TYPE_TRAFFIC_JAM");
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(
                        BitmapFactory.decodeResource(App.getContext().getResources(), R.drawable.map_marker_traffic_event_traffic_jam_normal)));
                options.add(markerOptions);
            }
        }
        return options;
    }

    /**
     * Returns immediately and does all work on a new Thread. On the first run it parses each raw
     * file into one polyline, adds it to the map, and caches the full list as JSON under
     * "RoadBondyList". Later runs deserialize that list and add it instead. The cache is never
     * cleared here, so edited raw files are not reflected until the preference is removed
     * elsewhere.
     */
    void drawRoadBoundary(final Context context, final AMap aMap) {
        final long startTime = System.currentTimeMillis();
        L.e("------------drawRoadBoundary start ------------");
        new Thread(() -> {

            // The empty-string default makes a missing key take the parse path.
            String json = App.preferencesMapMarkers.getString("RoadBondyList", "");
            if (TextUtils.isEmpty(json)) {
                // There are 28 resource IDs. Each file becomes its own polyline, added in array
                // order.
                int[] resIds = new int[]{
                        R.raw.g0121,
                        R.raw.g0121_2,
                        R.raw.g0211,
                        R.raw.g1,
                        R.raw.g18,
                        R.raw.g18_2,
                        R.raw.g2,
                        R.raw.g25,
                        R.raw.g2502,
                        R.raw.g2_2,
                        R.raw.s0111,
                        R.raw.s1,
                        R.raw.s11,
                        R.raw.s2,
                        R.raw.s21,
                        R.raw.s3,
                        R.raw.s30,
                        R.raw.s3500,
                        R.raw.s4,
                        R.raw.s40,
                        R.raw.s5,
                        R.raw.s50,
                        R.raw.s51,
                        R.raw.s6,
                        R.raw.s7,
                        R.raw.s83,
                        R.raw.s84,
                        R.raw.s85};
                // Declared outside the loop so the finally block can close the stream of whichever
                // file was open when an exception interrupted parsing.
                InputStream inputStream = null;
                try {
                    List<PolylineOptions> roadBoundaryList = new ArrayList<>();
                    for (int i = 0; i < resIds.length; i++) {
                        inputStream = context.getResources().openRawResource(resIds[i]);
                        BufferedReader bf = new BufferedReader(new InputStreamReader(inputStream));
                        String str;
                        PolylineOptions polylineOptions = new PolylineOptions();
                        // Each line is read as longitude first, then latitude. So "117.2, 39.1"
                        // gives LatLng(39.1, 117.2), and the trim removes the space after the
                        // comma.
                        while ((str = bf.readLine()) != null) {
                            // A null map ends the whole thread through return. No further
                            // polylines are added and no cache is written, though the finally
                            // block still closes the current stream.
                            if (aMap == null) {
                                return;
                            }
                            String[] strArr = str.split(",");
                            if (strArr.length == 0) {
                                continue;
                            }
                            polylineOptions.add(new LatLng(Double.parseDouble(strArr[1].trim()), Double.parseDouble(strArr[0].trim())));
                        }
                        // Closed here because the next iteration reassigns inputStream, and the
                        // finally block only sees the last assignment.
                        inputStream.close();
                        polylineOptions.width(10).color(Color.argb(255, 255, 187, 0));
                        polylineOptions.width(10).color(Color.argb(255, 0, 255, 0));
                        // Added to the map as soon as each file finishes, so road lines appear one
                        // file at a time rather than all at once.
                        aMap.addPolyline(polylineOptions);
                        roadBoundaryList.add(polylineOptions);
                    }
                    // Written only after every file has parsed. An exception partway through
                    // leaves the already drawn lines on the map but writes no cache, so the next
                    // call parses all files again. apply() stores the value asynchronously.
                    App.preferencesMapMarkers.edit().putString("RoadBondyList", GsonUtils.toJson(roadBoundaryList)).apply();


                    // Elapsed time is logged only on the parse path, not when the cache is used.
                    L.e("------------drawRoadBoundary end ------------" + (System.currentTimeMillis() - startTime));
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                try {

                    // The TypeToken supplies the List<PolylineOptions> element type that erasure
                    // would otherwise hide, letting Gson rebuild PolylineOptions objects.
                    // Malformed JSON is caught and printed, nothing is drawn, and the cached
                    // string stays as it was.
                    List<PolylineOptions> optionsList = GsonUtils.fromJson(json, new TypeToken<List<PolylineOptions>>() {
                    }.getType());
                    for (PolylineOptions options : optionsList) {
                        aMap.addPolyline(options);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Draws the city outline files as closed polylines. The caching follows the same pattern as
     * drawRoadBoundary, under its own key.
     */
    void drawCityBoundary(final Context context, final AMap aMap) {
        // Timing starts before the thread launches, so the final log includes thread start-up.
        // That log at the end runs on both the parse and cache paths.
        final long startTime = System.currentTimeMillis();
        L.e("----------------drawCityBoundary START ----------------");
        new Thread(() -> {

            // Uses its own key, "CityBondyList", so the road and city caches are filled and read
            // independently.
            String json = App.preferencesMapMarkers.getString("CityBondyList", "");
            if (TextUtils.isEmpty(json)) {
                // Three outline files, each drawn as a separate closed polyline.
                int[] resIds = new int[]{
                        R.raw.tianjin_1,
                        R.raw.tianjin_2,
                        R.raw.tianjin_3
                };
                // Declared once outside the loops and overwritten for every parsed line.
                double latitude;//纬度
                double longitude;//经度
                InputStream inputStream = null;
                try {
                    List<PolylineOptions> cityBoundaryList = new ArrayList<>();
                    for (int i = 0; i < resIds.length; i++) {
                        int resId = resIds[i];
                        PolylineOptions polylineOptions = new PolylineOptions();
                        inputStream = context.getResources().openRawResource(resId);
                        BufferedReader bf = new BufferedReader(new InputStreamReader(inputStream));  // 将文本文件变为缓冲文件
                        String str;
                        // Reset for each file, so every outline closes back onto its own first
                        // point rather than onto the first file's.
                        LatLng startPoint = null;
                        boolean isStartPoint = true;
                        while ((str = bf.readLine()) != null) {
                            // As in the road method, a null map returns from the thread before
                            // anything is added or cached, and the finally block closes the open
                            // stream.
                            if (aMap == null) {
                                return;
                            }
                            String[] strArr = str.split(",");
                            if (strArr.length == 0) {
                                continue;
                            }
                            // Column order matches the road files: index 1 is latitude and index 0
                            // is longitude.
                            latitude = Double.parseDouble(strArr[1].trim());//纬度
                            longitude = Double.parseDouble(strArr[0].trim());//经度
                            // Only the first parsed line sets startPoint. For lines A, B, C the
                            // polyline receives A, B, C and then A again when the closing step
                            // runs.
                            if (isStartPoint) {
                                startPoint = new LatLng(latitude, longitude);
                                isStartPoint = false;
                            }
                            polylineOptions.add(new LatLng(latitude, longitude));
                        }
                        // Closed before the closing point is added. An empty file leaves
                        // startPoint null, so that polyline gets no points at all and is still
                        // added to the map and the cache.
                        inputStream.close();

                        // 回到起点，闭合边界线
                        if (startPoint != null) {
                            polylineOptions.add(startPoint);
                        }
                        // City outlines use width 10 and an opaque blue, argb(255, 68, 129, 235).
                        polylineOptions.width(10).color(Color.argb(255, 68, 129, 235));
                        aMap.addPolyline(polylineOptions);
                        cityBoundaryList.add(polylineOptions);
                    }
                    // As with the roads, the cache is written only after all three outlines
                    // succeed. A mid-way exception leaves it unset, so the next call reparses.
                    App.preferencesMapMarkers.edit().putString("CityBondyList", GsonUtils.toJson(cityBoundaryList)).apply();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                try {

                    // Rebuilds the cached outlines, including their closing points, and adds them
                    // to the map. Any parse error is printed and nothing is drawn.
                    List<PolylineOptions> optionsList = GsonUtils.fromJson(json, new TypeToken<List<PolylineOptions>>() {
                    }.getType());
                    for (PolylineOptions options : optionsList) {
                        aMap.addPolyline(options);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            L.e("----------------drawCityBoundary end ----------------" + (System.currentTimeMillis() - startTime));
        }).start();
    }

    /**
     * For each bean with both coordinates, inflates road_mileage_map_marker with no parent, writes
     * the stake text into its TextView, and uses the inflated view as the icon through
     * BitmapDescriptorFactory.fromView. Markers are flat with zIndex 17, above the camera markers
     * at 10. They carry no title or snippet, so a tap cannot be traced back to the bean.
     */
    private List<MarkerOptions> getRoadMileageMarkerOptions(List<RoadMileageBean> data) {
        List<MarkerOptions> options = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            RoadMileageBean bean = data.get(i);
            if (!TextUtils.isEmpty(bean.getFStr_Latitude()) && !TextUtils.isEmpty(bean.getFStr_Longitude())) {
                View markerViewText = ViewGroup.inflate(App.getContext(), R.layout.road_mileage_map_marker, null);
                TextView textView = markerViewText.findViewById(R.id.text_view_road_mileage_marker_text);
                textView.setText(bean.getFStr_Stake());
                MarkerOptions markerOption = new MarkerOptions();
                markerOption.setFlat(true);
                markerOption.zIndex(17);
                markerOption.position(new LatLng(Double.parseDouble(bean.getFStr_Latitude()), Double.parseDouble(bean.getFStr_Longitude())));
                markerOption.icon(BitmapDescriptorFactory.fromView(markerViewText));
                options.add(markerOption);
            }
        }
        return options;
    }
}
