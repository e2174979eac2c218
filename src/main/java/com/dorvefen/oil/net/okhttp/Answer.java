package com.dorvefen.oil.net.okhttp;

import java.io.IOException;

import network.HttpCall;

/**
 * What every callback kind takes from HttpHelper, on the main thread: the server's answer, or the
 * failure to get one.
 */
public interface Answer {
    void onAnswer(HttpCall call, int code, String body);

    void onFailed(HttpCall call, IOException e);
}
