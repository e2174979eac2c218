/*
 * Both methods run on the main thread, because HttpHelper posts them through a main-looper
 * Handler.
 */
package com.dorvefen.oil.net.okhttp;

import java.io.IOException;

import okhttp3.Call;

/**
 * What every callback kind takes from HttpHelper, on the main thread: the server's answer, or the
 * failure to get one.
 */
public interface Answer {
    void onAnswer(Call call, int code, String body);

    void onFailed(Call call, IOException e);
}
