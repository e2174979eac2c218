/*
 * Loads the user's fuel cards into PersonFragment.oilCardList and fills the latest and next
 * recharge fields for the first card. The response's map.myFuelCardList replaces the list, and
 * then an extra OilCardBean with type 99 is appended as the last entry. The views tv_money1,
 * tv_money2, tv_time1 and tv_time2 are looked up on the hosting activity. Loading and any running
 * refresh are ended before the body is parsed.
 */
package com.dorvefen.oil.ui.fragment;

import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvefen.oil.R;
import com.dorvefen.oil.bean.OilCardBean;
import com.dorvefen.oil.net.http.callback.StringCallback;
import com.dorvefen.oil.ui.view.ToastMaker;
import com.dorvefen.oil.util.AppLogger;
import com.dorvefen.oil.util.PriceFormatter;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.util.List;

import okhttp3.Call;

class PersonOilCardCallback extends StringCallback {
    final PersonFragment personFragment;

    PersonOilCardCallback(PersonFragment personFragment) {
        this.personFragment = personFragment;
    }
    @Override
    public void onResponse(String response) {
        AppLogger.e("--->我的油卡：" + response);
        personFragment.hideLoading();
        if (personFragment.refreshLayout.getState()== RefreshState.Refreshing) {
            personFragment.refreshLayout.finishRefresh();
        }
        JSONObject jso = JSON.parseObject(response);
        boolean suc = jso.getBooleanValue("success");
        if (suc) {
            JSONObject map = jso.getJSONObject("map");
            List<OilCardBean> list = JSON.parseArray(map.getJSONArray("myFuelCardList").toJSONString(), OilCardBean.class);
            AppLogger.e("我的油卡" + list.size());
            if (list.size() > 0) {
                personFragment.oilCardList.clear();
                personFragment.oilCardList.addAll(list);

                // The type 99 entry comes after the real cards, so with two cards oilCardList
                // holds three items, and it is told apart by getType() == 99.
                personFragment.oilCardList.add(new OilCardBean(0, "", 0, 0, 0, 99, 0));
                //油卡列表显示
                TextView tvMoney1 = personFragment.getActivity().findViewById(R.id.tv_money1);
                TextView tvMoney2 = personFragment.getActivity().findViewById(R.id.tv_money2);

                TextView tvTime1 = personFragment.getActivity().findViewById(R.id.tv_time1);
                TextView tvTime2 = personFragment.getActivity().findViewById(R.id.tv_time2);

                OilCardBean oilCardBean = personFragment.oilCardList.get(0);
                // The real cards come first and the list is non-empty here, so index 0 is a server
                // card. The four views are left unchanged only if that card itself has type 99.
                if (oilCardBean.getType() != 99) {
                    long lastTime = oilCardBean.getLastTime();
                    tvMoney1.setText(oilCardBean.getLastAmount() + "");
                    // A last time of 0L shows 最新充值(暂无); any other value is formatted with
                    // PriceFormatter and wrapped in 最新充值( ).
                    if (lastTime == 0L) tvTime1.setText("最新充值(暂无)");
                    else tvTime1.setText("最新充值(" + PriceFormatter.formatDate(oilCardBean.getLastTime()) + ")");

                    tvMoney2.setText(oilCardBean.getNextAmount() + "");
                    long nextTime = oilCardBean.getNextTime();
                    // A next time of 0 shows "暂无" in tv_time2 instead of a formatted date.
                    if (nextTime == 0)
                        tvTime2.setText("暂无");
                    else tvTime2.setText(PriceFormatter.formatDate(oilCardBean.getNextTime()));
                }
            } else {
                //没有油卡
                personFragment.oilCardList.clear();
            }

        } else {
            // Every errorCode shows the same 系统异常 toast; unlike the user info callback, 9998 does
            // not start a re-login here.
            String erCode = jso.getString("errorCode");

            if ("9999".equals(erCode)) {
                ToastMaker.showShortToast("系统异常");

            } else if ("9998".equals(erCode)) {
                ToastMaker.showShortToast("系统异常");
            } else {
                ToastMaker.showShortToast("系统异常");
            }
        }
    }

    /**
     * Hides loading and shows a toast, while oilCardList and the four views keep their previous
     * values.
     */
    @Override
    public void onError(Call call, Exception e) {
        personFragment.hideLoading();
        ToastMaker.showShortToast("请检查网络");
        // The Refreshing state is checked here too, so a failed load during pull-to-refresh still
        // reaches finishRefresh().
        if (personFragment.refreshLayout != null && personFragment.refreshLayout.getState() == RefreshState.Refreshing) {
            personFragment.refreshLayout.finishRefresh();
        }
    }
}
