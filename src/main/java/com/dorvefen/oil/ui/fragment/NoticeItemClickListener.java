package com.dorvefen.oil.ui.fragment;

import android.content.Intent;
import android.widget.TextView;

import com.dorvefen.oil.ui.activity.WebViewActivity;
import com.dorvefen.oil.ui.view.MarqueeView;

/**
 * Opens the detail page of the tapped marquee notice in WebViewActivity, titled 平台公告.
 */
class NoticeItemClickListener implements MarqueeView.OnItemClickListener {

    final NoticeCallback noticeCallback;

    NoticeItemClickListener(NoticeCallback noticeCallback) { this.noticeCallback = noticeCallback; }

    @Override
    public void onItemClick(int position, TextView textView) {
        // position indexes home.addBeanList, which must still be the list whose titles the marquee
        // shows. The notice's arti_id goes into the id parameter.
        noticeCallback.home.startActivity(new Intent(noticeCallback.home.context, WebViewActivity.class)
                .putExtra("URL", "http://m.oilcard.example" + "/noticeDetail" + "?app=true&id=" + noticeCallback.home.addBeanList.get(position).getArti_id())
                .putExtra("TITLE", "平台公告"));
    }
}
