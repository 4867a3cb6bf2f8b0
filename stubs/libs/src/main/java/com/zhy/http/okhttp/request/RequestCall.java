// Stand-in for okhttputils (com.zhy.http.okhttp): RequestCall, runs a request asynchronously and
// reports to a Callback on the main thread: onBefore, then onResponse(result) or onError, then
// onAfter. A non-2xx response is an error.
package com.zhy.http.okhttp.request;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {
    private final Request mRequest;

    public RequestCall(Request request) {
        mRequest = request;
    }

    /** Called on the main thread; onBefore runs at once, the rest is posted back to it. */
    public <T> void execute(final Callback<T> callback) {
        final OkHttpUtils utils = OkHttpUtils.getInstance();
        final int id = 0;
        callback.onBefore(mRequest, id);
        utils.getOkHttpClient().newCall(mRequest).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendError(utils, callback, call, e, id);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        sendError(utils, callback, call,
                                new IOException("request failed, response code: " + response.code()), id);
                        return;
                    }
                    final T result = callback.parseNetworkResponse(response, id);
                    utils.runOnMain(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResponse(result, id);
                            callback.onAfter(id);
                        }
                    });
                } catch (Exception e) {
                    sendError(utils, callback, call, e, id);
                } finally {
                    response.close();
                }
            }
        });
    }

    private static void sendError(OkHttpUtils utils, final Callback<?> callback, final Call call,
                                  final Exception e, final int id) {
        utils.runOnMain(new Runnable() {
            @Override
            public void run() {
                callback.onError(call, e, id);
                callback.onAfter(id);
            }
        });
    }
}
