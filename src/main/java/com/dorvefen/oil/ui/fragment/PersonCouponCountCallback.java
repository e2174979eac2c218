/*
 * Shows the number of coupons returned by the server in PersonFragment's tvCouponsNum. A success
 * body's map.list is parsed into CouponsBean objects, and only its size is used. On failure,
 * errorCode 9998 runs ReLoginHelper on the fragment's activity, and any other errorCode shows the
 * 服务器异常 toast.
 */
package com.dorvefen.oil.ui.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvefen.oil.bean.CouponsBean;
import com.dorvefen.oil.net.http.callback.StringCallback;
import com.dorvefen.oil.ui.view.ToastMaker;
import com.dorvefen.oil.util.AppLogger;
import com.dorvefen.oil.util.CollectionUtils;
import com.dorvefen.oil.util.ReLoginHelper;

import java.util.List;

import okhttp3.Call;

class PersonCouponCountCallback extends StringCallback {
    final PersonFragment personFragment;

    PersonCouponCountCallback(PersonFragment personFragment) {
        this.personFragment = personFragment;
    }
    @Override
    public void onResponse(String response) {
        JSONObject jso = JSON.parseObject(response);
        boolean suc = jso.getBooleanValue("success");

        if (suc) {
            JSONObject map = jso.getJSONObject("map");
            List<CouponsBean> list = JSON.parseArray(map.getJSONArray("list").toJSONString(), CouponsBean.class);
            AppLogger.e("优惠券=====" + list.size());

            // Both branches set the text, so an empty list replaces an earlier count with 0.
            if (!CollectionUtils.isEmpty(list)) {
                //优惠券
                personFragment.tvCouponsNum.setText(list.size() + "");
            } else {
                //优惠券
                personFragment.tvCouponsNum.setText(0 + "");
            }
        } else {
            String erCode = jso.getString("errorCode");
            if ("9998".equals(erCode)) {
                new ReLoginHelper(personFragment.getActivity()).execute();
            } else {
                ToastMaker.showShortToast("服务器异常");
            }
        }
    }

    /**
     * A network error shows a toast but leaves tvCouponsNum unchanged.
     */
    @Override
    public void onError(Call call, Exception e) {
        ToastMaker.showShortToast("请检查网络");
    }
}
