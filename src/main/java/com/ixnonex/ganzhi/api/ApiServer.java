/*
 * Declares the HTTP endpoints the app calls as a Retrofit service interface; each annotation gives
 * a method, a path and how the arguments are encoded. Every call returns an RxJava Observable, and
 * with Retrofit's RxJava adapter the request runs when that Observable is subscribed, not when the
 * method is called. All responses except the file download are typed as BaseResult wrapping an
 * endpoint-specific bean or list; the download yields the raw ResponseBody instead. The endpoints
 * cover account actions, camera and video lookups, road facilities listed by road section code,
 * per-user monitoring details, and four traffic event kinds. Each event kind has a save call
 * taking a prebuilt request body, a per-user detail call and a paged query call.
 */
package com.ixnonex.ganzhi.api;

import com.ixnonex.ganzhi.activity.account.change.bean.ChangePasswordResultBean;
import com.ixnonex.ganzhi.activity.detail.event.bean.TrafficEventDetailResultBean;
import com.ixnonex.ganzhi.activity.register.baen.FunctionalUnitBean;
import com.ixnonex.ganzhi.activity.register.baen.RegisterResultBean;
import com.ixnonex.ganzhi.activity.register.baen.SMSSendResultBean;
import com.ixnonex.ganzhi.base.mvp.BaseResult;
import com.ixnonex.ganzhi.bean.AppVersionBean;
import com.ixnonex.ganzhi.bean.LoginMsg;
import com.ixnonex.ganzhi.bean.TextBean;
import com.ixnonex.ganzhi.bean.VideoUrlAllTypeBean;
import com.ixnonex.ganzhi.bean.VideoUrlBean;
import com.ixnonex.ganzhi.fragment.cooperate.bean.TrafficEventConstructionResultBean;
import com.ixnonex.ganzhi.fragment.cooperate.bean.TrafficEventThrowingMaterialsResultBean;
import com.ixnonex.ganzhi.fragment.cooperate.bean.TrafficEventTrafficAccidentResultBean;
import com.ixnonex.ganzhi.fragment.cooperate.bean.TrafficEventTrafficJamResultBean;
import com.ixnonex.ganzhi.fragment.map.bean.ApplicationBaseDataBean;
import com.ixnonex.ganzhi.fragment.map.bean.BaseRoadDataBean;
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
import com.ixnonex.ganzhi.fragment.map.bean.TunnelBean;
import com.ixnonex.ganzhi.fragment.map.bean.TunnelDeviceBean;
import com.ixnonex.ganzhi.fragment.map.bean.UnderPassBean;
import com.ixnonex.ganzhi.fragment.map.bean.UnderPassDeviceBean;
import com.ixnonex.ganzhi.fragment.report.bean.SubmitTrafficEventResultBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ApiServer {

    /**
     * 表单POST请求
     * 根据结果自解析对象
     */
    @FormUrlEncoded
    @POST("index?")
    Observable<BaseResult<TextBean>> getText(@FieldMap HashMap<String, String> map);

    /**
     * 下载单个文件
     *
     * @param fileUrl 文件的URL
     * @return 使用Streaming注解, 防止内存溢出
     */
    @GET
    @Streaming
    Observable<ResponseBody> downloadFile(@Url String fileUrl);


    /**
     * The whole query string is fixed in the path, so every call sends the same Company_ID,
     * Company_Code, Token_ID, Transfer_Type, Data_Content, Submit_Time and Dev_Type_Source values
     * and an empty Extend_Object, and no argument can change them. The request is multipart: each
     * params entry becomes a part named by its key with that RequestBody as content, and the parts
     * list is appended after them as given. The result payload is typed as Object, so the JSON is
     * not bound to a specific bean.
     */
    @POST("TransferDataRecord.aspx?Company_ID=0&Company_Code=0&Token_ID=0&Transfer_Type=11&Data_Content=0&Submit_Time=0&Dev_Type_Source=0&Extend_Object=")
    @Multipart
    Observable<BaseResult<Object>> expressAdd(@PartMap Map<String, RequestBody> params,
                                              @Part List<MultipartBody.Part> parts);


    /**
     * 用户登录接口
     *
     * @param userName
     * @param password
     * @return
     */
    @GET("DataProvider/UserLogin?")
    Observable<BaseResult<LoginMsg>> login(@Query("userName") String userName, @Query("password") String password);

    /**
     * 用户注册接口
     *
     * @param userName
     * @param password
     * @param name
     * @param fuid
     * @param phoneNumber
     * @param verifyCode
     * @param desc
     * @return
     */
    @GET("DataProvider/UserRegister?")
    Observable<BaseResult<RegisterResultBean>> userRegister(@Query("userName") String userName, @Query("password") String password,
                                                            @Query("personerName") String name, @Query("fuID") String fuid,
                                                            @Query("phoneNumber") String phoneNumber, @Query("smsVerifyCode") String verifyCode,
                                                            @Query("userNameDesc") String desc);

    /**
     * 用户更改密码
     *
     * @param userNumber
     * @param oldPassword
     * @param newPassword
     * @return
     */
    @GET("DataProvider/UpdatePassword?")
    Observable<BaseResult<ChangePasswordResultBean>> updatePassword(@Query("userNumber") String userNumber,
                                                                    @Query("password") String oldPassword, @Query("newPassword") String newPassword);


    /**
     * 根据路段编码获取该路段下的所有摄像头接口
     *
     * @param roadSectionCode 路段Code
     * @return
     */
    @GET("DataProvider/GetRoadCameraDeviceWithRoadSectionCode?")
    Observable<BaseResult<List<CameraMsgBean>>> getRoadCameraDeviceWithRoadSectionCode(@Query("roadSectionCode") String roadSectionCode);


    /**
     * 根据摄像头ID获取视频播放地址
     *
     * @param cameraID
     * @param videoType
     * @return
     */
    @GET("DataProvider/GetPlayVideoUrl?")
    Observable<BaseResult<VideoUrlBean>> getPlayVideoUrlWithCameraId(@Query("cameraID") String cameraID, @Query("videoType") int videoType);

    /**
     * 根据摄像头id集合获取摄像头列表(多个id用逗号分隔，如:111,222,10003...)接口
     *
     * @param cameraIds
     * @return
     */
    @GET("DataProvider/GetRoadCameraDeviceWithMultiDeviceID?")
    Observable<BaseResult<RoadCameraDeviceBean>> getRoadCameraDeviceWithMultiDeviceID(@Query("cameraDeviceIDs") String cameraIds);


    /**
     * 根据摄像头ID获取视频播放地址
     *
     * @return
     */
    @GET("DataProvider/GetAllTypePlayVideoUrl?")
    Observable<BaseResult<VideoUrlAllTypeBean>> getAllTypePlayVideoUrlWithCameraId(@Query("cameraID") String cameraID, @Query("videoType") int videoType);

    /**
     * 获取所有路段路线接口
     *
     * @return
     */
    @GET("RoadBaseData/GetAllRoadMileage")
    Observable<BaseResult<List<RoadMileageBean>>> getAllRoadMileage();


    /**
     * 根据路段编码获取该路段下的所有收费站接口
     *
     * @param roadSectionCode 路段Code
     * @return
     */
    @GET("DataProvider/GetTollStationWithRoadSectionCode?")
    Observable<BaseResult<List<TollStationDataBean>>> getTollStationWithRoadSectionCode(@Query("roadSectionCode") String roadSectionCode);

    /**
     * 根据收费站id集合获取收费站列表(多个id用逗号分隔，如:111,222,10003...)接口
     *
     * @param tollStationDeviceIDs
     * @return
     */
    @GET("DataProvider/GetTollStationCameraDeviceWithMultiDeviceID?")
    Observable<BaseResult<RoadCameraDeviceBean>> getTollStationCameraDeviceWithMultiDeviceID(@Query("cameraDeviceIDs") String tollStationDeviceIDs);


    /**
     * 根据路段编码获取该路段下的所有ETC门架接口
     *
     * @param roadSectionCode 路段Code
     * @return
     */
    @GET("DataProvider/GetEtcGantryWithRoadSectionCode?")
    Observable<BaseResult<List<EtcGantryBean>>> getEtcGantryWithRoadSectionCode(@Query("roadSectionCode") String roadSectionCode);

    /**
     * 根据路段编码获取该路段下的所有隧道接口
     *
     * @param roadSectionCode 路段Code
     * @return
     */
    @GET("DataProvider/GetTunnelWithRoadSectionCode?")
    Observable<BaseResult<List<TunnelBean>>> getTunnelWithRoadSectionCode(@Query("roadSectionCode") String roadSectionCode);

    /**
     * 根据隧道id获取该隧道摄像头列表接口
     *
     * @param tunnelId 隧道ID
     * @return
     */
    @GET("DataProvider/GetTunnelDevice?")
    Observable<BaseResult<TunnelDeviceBean>> getTunnelDevice(@Query("tunnelID") String tunnelId);

    /**
     * 根据路段编码获取该路段下的所有地下通道接口
     *
     * @param roadSectionCode 路段Code
     * @return
     */
    @GET("DataProvider/GetUnderPassWithRoadSectionCode?")
    Observable<BaseResult<List<UnderPassBean>>> getUnderPassWithRoadSectionCode(@Query("roadSectionCode") String roadSectionCode);

    /**
     * 根据地下通道id获取该地下通道摄像头列表接口
     *
     * @param underPassId 地下通道ID
     * @return
     */
    @GET("DataProvider/GetUnderPassDevice?")
    Observable<BaseResult<UnderPassDeviceBean>> getUnderPassDevice(@Query("underPassID") String underPassId);

    /**
     * 根据用户ID获取大车行驶轨迹接口
     *
     * @param userId
     * @return
     */
    @GET("DataProvider/GetTrunk12TonData?")
    Observable<BaseResult<CarGpsDataResultBean>> getTrunk12TonData(@Query("userID") String userId);


    /**
     * 根据用户ID获取危化品车辆行驶轨迹接口
     *
     * @param userId
     * @return
     */
    @GET("DataProvider/GetPassengersDangerTrunkData?")
    Observable<BaseResult<CarGpsDataResultBean>> getPassengersDangerTrunkData(@Query("userID") String userId);

    /**
     * 获取路段车流量数据接口
     *
     * @param id
     * @return
     */
    @GET("DataProvider/GetRoadSectionFlowData?")
    Observable<BaseResult<RoadSectionFlowDataBean>> getRoadSectionFlowData(@Query("roadSectionCode") String id);

    /**
     * 获取所有功能单元列表接口
     *
     * @return
     */
    @GET("DataProvider/GetAllFunctionalUnit?")
    Observable<BaseResult<List<FunctionalUnitBean>>> getAllFunctionalUnit();

    /**
     * 发送短信验证码接口
     *
     * @param phoneNumber
     * @return
     */
    @GET("DataProvider/SendSmsVerifyCode?")
    Observable<BaseResult<SMSSendResultBean>> sendSmsVerifyCode(@Query("phoneNumber") String phoneNumber);

    /**
     * 获取综合监控详情接口
     *
     * @param userId
     * @return
     */
    @GET("DataProvider/GetDataConvergeCollectData")
    Observable<BaseResult<DataConvergeCollectDataBean>> getDataConvergeCollectData(@Query("userID") String userId);

    /**
     * 根据路段编码获取该路段下的所有服务区接口
     *
     * @param roadSectionCode 路段Code
     * @return
     */
    @GET("DataProvider/GetServiceRegionWithRoadSectionCode?")
    Observable<BaseResult<List<ServiceRegionDataBean>>> getServiceRegionWithRoadSectionCode(
            @Query("roadSectionCode") String roadSectionCode);

    /**
     * 根据服务区id集合获取服务区列表(多个id用逗号分隔)接口
     *
     * @param cameraIds
     * @return 该参数用 "getRoadCameraDeviceWithMultiDeviceID?"相同的参数, 并获取RoadCameraDeviceBean
     */
    @GET("DataProvider/GetServiceRegionCameraDeviceWithMultiDeviceID?")
    Observable<BaseResult<RoadCameraDeviceBean>> getServiceRegionCameraDeviceWithMultiDeviceID(
            @Query("cameraDeviceIDs") String cameraIds);

    /**
     * 获取所有路况发布事件
     *
     * @return
     */
    @GET("DataProvider/GetAllRoadSectionFlowDataSummary")
    Observable<BaseResult<List<RoadSectionFlowDataSummaryBean>>> getAllRoadSectionFlowDataSummary(
            @Query("userID") String userID);

    /**
     * 获取服务区监控数据详情接口
     *
     * @param id
     * @return
     */
    @GET("DataProvider/GetServiceRegionMonitorDetail?")
    Observable<BaseResult<ServiceRegionMonitorDetailBean>> getServiceRegionMonitorDetail(@Query("serviceRegionID") String id);

    /**
     * 获取当前用户收费站数据列表接口
     *
     * @param userID
     * @return
     */
    @GET("DataProvider/GetTollStationDetail")
    Observable<BaseResult<TollStationDetailBean>> getTollStationDetail(@Query("userID") String userID);

    /**
     * 获取当前用户服务区数据列表接口
     *
     * @param userID
     * @return
     */
    @GET("DataProvider/GetServiceRegionDetail")
    Observable<BaseResult<ServiceRegionDetailBean>> getServiceRegionDetail(@Query("userID") String userID);

    /**
     * 获取收费站监控数据详情接口
     *
     * @param id
     * @return
     */
    @GET("DataProvider/GetTollStationMonitorDetail?")
    Observable<BaseResult<TollStationMonitorDetailBean>> getTollStationMonitorDetail(@Query("tollStationID") String id);

    /**
     * 获取当前用户ETC门架数据列表接口
     *
     * @param userID
     * @return
     */
    @GET("DataProvider/GetEtcGantryDetail")
    Observable<BaseResult<EtcGantryDetailBean>> getEtcGantryDetail(@Query("userID") String userID);

    /**
     * 获取ETC门架监控数据详情接口
     *
     * @param id
     * @return
     */
    @GET("DataProvider/GetEtcGantryMonitorDetail?")
    Observable<BaseResult<EtcGantryMonitorDetailBean>> getEtcGantryMonitorDetail(@Query("etcGantryID") String id);


    /**
     * 获取当前用户路况直播信息接口
     *
     * @param userID
     * @return
     */
    @GET("DataProvider/GetRoadLiveDetail")
    Observable<BaseResult<RoadLiveDetailBean>> getRoadLiveDetail(@Query("userID") String userID);

    /**
     * 获取所有应用接口
     *
     * @param userID
     * @return
     */
    @GET("DataProvider/GetApplicationBaseData")
    Observable<BaseResult<ApplicationBaseDataBean>> getApplicationBaseData(@Query("userID") String userID);

    /**
     * 获取隧道详情信息接口
     *
     * @return
     */
    @GET("DataProvider/GetDataConvergeTunnelDetail")
    Observable<BaseResult<BaseRoadDataBean>> getDataConvergeTunnelDetail();

    /**
     * 获取地下通道详情信息接口
     *
     * @return
     */
    @GET("DataProvider/GetDataConvergeUnderPassDetail")
    Observable<BaseResult<BaseRoadDataBean>> getDataConvergeUnderPassDetail();

    /**
     * The deviceType=0 filter is fixed in the path, so the method takes no arguments and always
     * asks for the same device type. The payload is a list of AppVersionBean rather than a single
     * entry, so callers choose which element to compare against the installed version.
     */
    @GET("DataProvider/GetMoblieAppVersion?deviceType=0")
    Observable<BaseResult<List<AppVersionBean>>> getMobileAppVersion();

    /**
     * 获取事件提交数据
     *
     * @param eventType 事件类型(1.施工养护、2.交通事故、3.大流量事件、4.障碍物（抛撒物）)
     * @param masterID  事件ID
     * @return
     */
    @GET("DataProvider/GetEventSubmitData?")
    Observable<BaseResult<TrafficEventDetailResultBean>> getEventSubmitData(@Query("eventType") int eventType, @Query("masterID") String masterID);

    /**
     * 人工填写完成接口
     *
     * @param eventType    事件类型 (1.施工养护、2.交通事故、3.大流量事件、4.障碍物（抛撒物）)
     * @param masterID     事件ID
     * @param completeUser 用户名称
     * @return
     */
    @GET("DataProvider/ManualEventSubmitComplete?")
    Observable<BaseResult<TrafficEventDetailResultBean>> manualEventSubmitComplete(@Query("eventType") int eventType,
                                                                                   @Query("masterID") String masterID,
                                                                                   @Query("completeUser") String completeUser,
                                                                                   @Query("completeUserID") String completeUserId);


    /**
     * 保存施工养护事件提交接口
     *
     * @param body
     * @return
     */
    @POST("DataProvider/SaveEventSubmitConstructionConserve")
    Observable<BaseResult<SubmitTrafficEventResultBean>> saveEventSubmitConstructionConserve(@Body RequestBody body);

    /**
     * 获取施工养护事件提交数据信息
     *
     * @param userId
     * @return
     */
    @GET("DataProvider/GetEventSubmitConstructionConserveDetail")
    Observable<BaseResult<EventSubmitConstructionConserveDetailBean>> getEventSubmitConstructionConserveDetail(
            @Query("userID") String userId);

    /**
     * 根据条件查询施工养护事件信息列表
     *
     * @param userId
     * @param startTime
     * @param endTime
     * @param submitStatus
     * @param pageIndex
     * @return
     */
    @GET("DataProvider/GetEventSubmitConstructionConserveWithQuery?pageSize=10&sortOrder=asc&sort=0")
    Observable<BaseResult<TrafficEventConstructionResultBean>> getEventSubmitConstructionConserveWithQuery(
            @Query("userID") String userId,
            @Query("startTime") String startTime,
            @Query("endTime") String endTime,
            @Query("submitStatus") String submitStatus,
            @Query("pageIndex") int pageIndex);


    /**
     * 保存交通事故事件提交接口
     *
     * @param body
     * @return
     */
    @POST("DataProvider/SaveEventSubmitTrafficAccident")
    Observable<BaseResult<SubmitTrafficEventResultBean>> saveEventSubmitTrafficAccident(@Body RequestBody body);

    /**
     * 获取交通事故事件提交数据信息
     *
     * @param userId
     * @return
     */
    @GET("DataProvider/GetEventSubmitTrafficAccidentDetail")
    Observable<BaseResult<EventSubmitTrafficAccidentDetailBean>> getEventSubmitTrafficAccidentDetail(
            @Query("userID") String userId);

    /**
     * 根据条件查询交通事故事件信息列表
     *
     * @param userId
     * @param startTime
     * @param endTime
     * @param submitStatus
     * @param pageIndex
     * @return
     */
    @GET("DataProvider/GetEventSubmitTrafficAccidentWithQuery?pageSize=10&sortOrder=asc&sort=0")
    Observable<BaseResult<TrafficEventTrafficAccidentResultBean>> getEventSubmitTrafficAccidentWithQuery(
            @Query("userID") String userId,
            @Query("startTime") String startTime,
            @Query("endTime") String endTime,
            @Query("submitStatus") String submitStatus,
            @Query("pageIndex") int pageIndex);

    /**
     * 保存大流量车事件提交接口
     *
     * @param body
     * @return
     */
    @POST("DataProvider/SaveEventSubmitLargeFlow")
    Observable<BaseResult<SubmitTrafficEventResultBean>> saveEventSubmitLargeFlow(@Body RequestBody body);

    /**
     * 获取大流量车事件提交数据详情接口
     *
     * @param userId
     * @return
     */
    @GET("DataProvider/GetEventSubmitLargeFlowDetail")
    Observable<BaseResult<EventSubmitLargeFlowDetailBean>> getEventSubmitLargeFlowDetail(
            @Query("userID") String userId);

    /**
     * 根据条件查询大流量车事件提交信息列表接口
     *
     * @param userId
     * @param startTime
     * @param endTime
     * @param submitStatus
     * @param pageIndex
     * @return
     */
    @GET("DataProvider/GetEventSubmitLargeFlowWithQuery?pageSize=10&sortOrder=asc&sort=0")
    Observable<BaseResult<TrafficEventTrafficJamResultBean>> getEventSubmitLargeFlowWithQuery(
            @Query("userID") String userId,
            @Query("startTime") String startTime,
            @Query("endTime") String endTime,
            @Query("submitStatus") String submitStatus,
            @Query("pageIndex") int pageIndex);


    /**
     * 保存障碍物(抛撒物)接口
     *
     * @param body
     * @return
     */
    @POST("DataProvider/SaveEventSubmitObstacle")
    Observable<BaseResult<SubmitTrafficEventResultBean>> saveEventSubmitObstacle(@Body RequestBody body);

    /**
     * 获取障碍物(抛撒物)事件提交数据详情接口
     *
     * @param userId
     * @return
     */
    @GET("DataProvider/GetEventSubmitObstacleDetail")
    Observable<BaseResult<EventSubmitObstacleDetailBean>> getEventSubmitObstacleDetail(
            @Query("userID") String userId);

    /**
     * 根据条件查询障碍物(抛撒物)事件信息列表
     *
     * @param userId
     * @param startTime
     * @param endTime
     * @param submitStatus
     * @param pageIndex
     * @return
     */
    @GET("DataProvider/GetEventSubmitObstacleWithQuery?pageSize=10&sortOrder=asc&sort=0")
    Observable<BaseResult<TrafficEventThrowingMaterialsResultBean>> getEventSubmitObstacleWithQuery(
            @Query("userID") String userId,
            @Query("startTime") String startTime,
            @Query("endTime") String endTime,
            @Query("submitStatus") String submitStatus,
            @Query("pageIndex") int pageIndex);


}
