/*
 * Adapts Answer to three methods, so callers can handle an error status apart from a lost
 * connection.
 */
package com.dorvefen.oil.net;

import com.dorvefen.oil.net.okhttp.Answer;

import java.io.IOException;

import okhttp3.Call;

/**
 * Callback kind that tells a 2xx answer (onSuccess) from any other status (onFailure) and from a
 * request that got no answer (onError).
 */
public abstract class HttpCallback implements Answer {
    public abstract void onSuccess(String s);

    public abstract void onFailure(int code, String response);

    public abstract void onError(IOException e);

    @Override
    public void onAnswer(Call call, int code, String body) {
        if (code >= 200 && code < 300) {
            onSuccess(body);
        } else {
            // Unlike the other callback kinds, both the status and the body reach the caller, for
            // example code 500 with whatever body came back.
            onFailure(code, body);
        }
    }

    @Override
    public void onFailed(Call call, IOException e) {
        onError(e);
    }
}
