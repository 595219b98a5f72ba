/*
 * Builds Retrofit clients for the ApiServer interface, with Gson conversion and RxJava 2 call
 * adapters, and takes the base URL from resources through App.getContext(). That lookup needs
 * App.onCreate to have run first. getInstance lazily keeps one shared instance for ordinary calls.
 * getFileInstance builds a new, unshared instance on every call, and its network interceptor wraps
 * each response body so that reading the body reports percent progress to a view. Both kinds use
 * the same connect and read timeouts from clientBuilder.
 */
package com.ixnonex.ganzhi.api;

import android.os.Handler;
import android.os.Looper;

import com.ixnonex.ganzhi.R;
import com.ixnonex.ganzhi.base.mvp.IView;
import com.ixnonex.ganzhi.service.App;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * @descript Retrofit 实例; 服务器地址取自设置 R.string.api_base_url
 */
public class ApiRetrofit {

    /**
     * Holds the shared instance for ordinary requests only. File instances are never stored here.
     */
    private static ApiRetrofit apiRetrofit;
    private final ApiServer apiServer;

    private ApiRetrofit(OkHttpClient client) {
        apiServer = new Retrofit.Builder()
                .baseUrl(App.getContext().getString(R.string.api_base_url))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiServer.class);
    }

    private static OkHttpClient.Builder clientBuilder() {
        return new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS);
    }

    /**
     * Synchronized so that two threads racing on the first call cannot build two instances. Later
     * calls return the cached instance.
     */
    public static synchronized ApiRetrofit getInstance() {
        if (apiRetrofit == null) {
            apiRetrofit = new ApiRetrofit(clientBuilder().build());
        }
        return apiRetrofit;
    }

    /**
     * 下载文件用的实例: 下载进度报给 view.onProgress
     */
    public static ApiRetrofit getFileInstance(IView view) {
        // Each call builds a new client because the view is captured in this interceptor. Wrapping
        // at the network level makes the counted bytes the ones the caller reads from the wire.
        return new ApiRetrofit(clientBuilder().addNetworkInterceptor(chain -> {
            Response response = chain.proceed(chain.request());
            return response.newBuilder().body(new ProgressResponseBody(response.body(), view)).build();
        }).build());
    }

    public ApiServer getApiService() {
        return apiServer;
    }

    private static class ProgressResponseBody extends ResponseBody {
        private final ResponseBody body;
        private final IView view;
        private final Handler handler = new Handler(Looper.getMainLooper());
        private BufferedSource source;

        ProgressResponseBody(ResponseBody body, IView view) {
            this.body = body;
            this.view = view;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            // Built once and reused. A second call must return the same source, or the running
            // byte count would start again from zero.
            if (source == null) {
                source = Okio.buffer(new ForwardingSource(body.source()) {
                    long read;

                    @Override
                    public long read(Buffer sink, long byteCount) throws IOException {
                        long n = super.read(sink, byteCount);
                        // At end of stream n is -1, so Math.max keeps the last read from lowering
                        // the count.
                        read += Math.max(n, 0);
                        long total = contentLength();
                        if (view != null && total > 0) {
                            // For example, 512 of 2048 bytes gives 512*100/2048 = 25. The multiply
                            // runs in long before the cast, so large files do not overflow. The
                            // step is skipped when the length is unknown (-1) or zero.
                            int progress = (int) (read * 100 / total);
                            // Reads run on whatever thread consumes the body, so the update is
                            // posted to the main looper before it touches the view.
                            handler.post(() -> view.onProgress(progress));
                        }
                        return n;
                    }
                });
            }
            return source;
        }
    }
}
