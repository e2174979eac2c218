package com.dorvefen.oil.net;

import com.dorvefen.oil.api.ApiUrls;

import java.util.HashMap;

/**
 * The parameters every request carries.
 */
public class CommonParams {
    /**
     * Returns a new map on each call, so callers can add their own keys without touching other
     * requests.
     */
    public HashMap<String, Object> getParamMap() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("version", ApiUrls.localAppBase);
        return map;
    }
}
