/*
 * Adapts Answer the same way ResponseCallback does, under the name onError.
 */
package com.dorvefen.oil.net.http.callback;

import com.dorvefen.oil.net.okhttp.Answer;

import java.io.IOException;

import okhttp3.Call;

/**
 * Callback kind that takes a 2xx answer's body; a failed request or any other status is an error.
 */
public abstract class StringCallback implements Answer {
    public abstract void onResponse(String response);

    public abstract void onError(Call call, Exception e);

    @Override
    public void onAnswer(Call call, int code, String body) {
        if (code >= 200 && code < 300) {
            onResponse(body);
        } else {
            // A non-2xx status loses its body; a 503 reaches onError as an IOException reading
            // HTTP 503.
            onError(call, new IOException("HTTP " + code));
        }
    }

    @Override
    public void onFailed(Call call, IOException e) {
        onError(call, e);
    }
}
