/*
 * Loads the urgent notices into the home marquee. The titles go to the marquee, and the parsed
 * notices go to FragHome.addBeanList, which NoticeItemClickListener reads by marquee position to
 * open a notice page. Unlike the other home callbacks, it never shows a toast.
 */
package com.dorvefen.oil.ui.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorvefen.oil.bean.Add_Bean;
import com.dorvefen.oil.http.request.callback.ResponseCallback;
import com.dorvefen.oil.util.AppLogger;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

class NoticeCallback extends ResponseCallback {

    final FragHome home;

    NoticeCallback(FragHome FragHome) { this.home = FragHome; }

    @Override
    public void onResponse(String response){
        AppLogger.e("--->NOTICE " + response);
        JSONObject receivedJson = JSON.parseObject(response);
        // Only a successful response ends the loading and refresh indicators here; a response with
        // success false returns without touching them.
        if (receivedJson.getBooleanValue("success")) {
            home.hideLoading();
            if (null != home.refreshLayout) {
                if (home.refreshLayout.getState() == RefreshState.Refreshing)
                    home.refreshLayout.finishRefresh();
            }
            JSONObject bodyMap = receivedJson.getJSONObject("map");
            // An empty map leaves the marquee and addBeanList as they were.
            if (bodyMap.isEmpty()) return;

            //通知
            JSONArray notice1Body = bodyMap.getJSONArray("urgentNotice");
            // Without an urgentNotice array, the marquee, its listener and addBeanList stay as
            // they were.
            if(notice1Body!=null) {
                // Kept on home because the click listener looks up notices by marquee position.
                // Titles are added in list order, so marquee item i is addBeanList entry i.
                home.addBeanList = JSON.parseArray(notice1Body.toJSONString(), Add_Bean.class);
                List<String> info = new ArrayList<>();
                for (int i = 0; i < home.addBeanList.size(); i++) {
                    info.add(home.addBeanList.get(i).getTitle());
                }
                // The marquee receives only the titles; the rest of each notice stays in
                // addBeanList for the click handler.
                home.marqueeView.startWithList(info);
                //设置点击事件
                home.marqueeView.setOnItemClickListener(new NoticeItemClickListener(this));
            }
        }

    }

    @Override
    public void onFailure(Call call, Exception e) {
        // A failure ends the indicators quietly, with no toast and no change to the marquee.
        home.hideLoading();
        if (null != home.refreshLayout) {
            if (home.refreshLayout.getState() == RefreshState.Refreshing)
                home.refreshLayout.finishRefresh();
        }
    }


}
