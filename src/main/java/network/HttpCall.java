package network;

import okhttp3.Call;

/**
 * Handle of one request the app's net layer sent.
 */
public class HttpCall {
    private final Call call;

    public HttpCall(Call call) {
        this.call = call;
    }
}
