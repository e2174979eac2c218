/*
 * Collects a URL, form parameters and headers through chained calls; execute then posts them as a
 * form with OkHttp and hands the outcome to an Answer on the main thread. The network work runs on
 * OkHttp's threads, and only the posted Runnables touch the Answer. target() swaps scheme, host
 * and port when oil.server is set.
 */
package com.dorvefen.oil.net.okhttp;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Posts a form to the app's server and answers the callback on the main thread. When the system
 * property "oil.server" is set (e.g. http://127.0.0.1:8080), every request goes to that base
 * with its original path and parameters.
 */
public class HttpHelper {
    /**
     * One client serves every request, so all requests share its connection pool and threads.
     */
    private static final OkHttpClient client = new OkHttpClient();
    /**
     * Posts results to the main looper so Answer code may touch views.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private String url;
    /**
     * The form keeps insertion order; adding a key twice keeps the later value.
     */
    private final Map<String, String> params = new LinkedHashMap<>();
    private final Map<String, String> headers = new LinkedHashMap<>();

    public static HttpHelper newRequest() {
        return new HttpHelper();
    }

    public HttpHelper url(String url) {
        this.url = url;
        return this;
    }

    public HttpHelper addParams(String key, String value) {
        params.put(key, value);
        return this;
    }

    public HttpHelper addHeader(String key, String value) {
        headers.put(key, value);
        return this;
    }

    public HttpHelper build() {
        return this;
    }

    /**
     * url must be set first. Each call builds and sends a fresh request from the current values,
     * so the same builder can be sent again.
     */
    public void execute(final Answer answer) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            form.add(param.getKey(), param.getValue());
        }
        Request.Builder request = new Request.Builder().url(target()).post(form.build());
        for (Map.Entry<String, String> header : headers.entrySet()) {
            request.header(header.getKey(), header.getValue());
        }
        client.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        answer.onFailed(call, e);
                    }
                });
            }

            @Override
            public void onResponse(final Call call, Response response) {
                final int code = response.code();
                final String body;
                try {
                    // string() blocks on the network, so the body is read here on OkHttp's thread;
                    // every status, error codes included, carries on to onAnswer.
                    body = response.body().string();
                } catch (IOException e) {
                    // A body that fails to read is reported like a failed call, through onFailed
                    // on the main thread; the finally block still closes the response.
                    onFailure(call, e);
                    return;
                } finally {
                    response.close();
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        answer.onAnswer(call, code, body);
                    }
                });
            }
        });
    }

    private HttpUrl target() {
        HttpUrl original = HttpUrl.get(url);
        String server = System.getProperty("oil.server");
        if (server == null || server.isEmpty()) {
            return original;
        }
        HttpUrl base = HttpUrl.get(server);
        // Only scheme, host and port come from the property, while the path and query stay. An
        // http property with no port gets port 80 from HttpUrl, and any path in the property is
        // ignored.
        return original.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
    }
}
