package com.ixnonex.ganzhi.fragment.map.bean;

import com.ixnonex.ganzhi.bean.CommonBean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 首页 《应用》 二级八大功能 基础资料数据Bean
 */
@Data
public class ApplicationBaseDataBean implements Serializable {

    /** 地点类型 Dt_LocationType **/
    private List<CommonBean> Dt_LocationType;

    /** 事件提交基础资料数据 EventSubmitBaseData **/
    private EventSubmitBaseDataBean EventSubmitBaseData;

    /** 互通路段 Dt_HsGroupRoadSection **/
    private List<CommonBean> Dt_HsGroupRoadSection;

    /** 非互通路段 Dt_NoHsGroupRoadSection **/
    private List<CommonBean> Dt_NoHsGroupRoadSection;

}
