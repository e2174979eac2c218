/*
 * Holds the parsed activity list answer. page wraps rows, and each row has a title, date, status,
 * picture and link; ActivityClickListener opens a row's link under its title.
 */
package com.dorvefen.oil.bean;

import java.util.List;

/**
 * The activity list answer: a page of activity rows.
 */
public class Activity {
    /**
     * Null until filled, so callers must check it before reading rows.
     */
    public PageBean page;

    public PageBean getPage() {
        return page;
    }

    public static class PageBean {
        /**
         * Null until filled; an empty list means there are no activities.
         */
        public List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        /**
         * One activity; status 1 is ongoing, 2 ended.
         */
        public static class RowsBean {
            public String title;
            public String activityDate;
            public int status;
            public String appPic;
            public String link;

            public String getTitle() {
                return title;
            }

            public String getActivityDate() {
                return activityDate;
            }

            public int getStatus() {
                return status;
            }

            public String getAppPic() {
                return appPic;
            }

            public String getLink() {
                return link;
            }
        }
    }
}
