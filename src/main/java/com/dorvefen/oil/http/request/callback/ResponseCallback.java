/*
 * Adapts Answer to two methods: a 2xx body goes to onResponse, while a non-2xx status and a
 * transport failure both go to onFailure.
 */
package com.dorvefen.oil.http.request.callback;

import com.dorvefen.oil.net.okhttp.Answer;

import java.io.IOException;

import okhttp3.Call;

/**
 * Callback kind that takes a 2xx answer's body; a failed request or any other status is a failure.
 */
public abstract class ResponseCallback implements Answer {
    public abstract void onResponse(String response);

    public abstract void onFailure(Call call, Exception e);

    @Override
    public void onAnswer(Call call, int code, String body) {
        if (code >= 200 && code < 300) {
            onResponse(body);
        } else {
            // The body of a failed status is dropped; a 404 arrives as an IOException with the
            // message HTTP 404.
            onFailure(call, new IOException("HTTP " + code));
        }
    }

    @Override
    public void onFailed(Call call, IOException e) {
        onFailure(call, e);
    }
}
