/*
 * Lazily created singleton that owns one OkHttpClient, a main-thread Handler and a Gson. post
 * turns a string map into a JSON body and enqueues it. HttpResponseCallback handles the reply on
 * OkHttp's thread and posts the outcome back through handler as a SuccessRunnable or
 * FailureRunnable. Cookies are kept in memory per host by the client's cookie jar, so they last
 * only as long as this instance. ResponseCallback subclasses record their type argument when
 * constructed, so the response can be parsed into it.
 */
package app.net;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import okhttp3.Call;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

// 网络请求操作
public class NetClient {
    /**
     * volatile, so a thread that sees a non-null instance also sees its fully built fields.
     */
    public static volatile NetClient instance;

    /**
     * Cookies keyed by the URL's host; each save replaces the whole list for that key
     * rather than merging.
     */
    public final Map<String, List<Cookie>> cookieStore = new ConcurrentHashMap<>();


    public OkHttpClient okHttpClient;
    public Handler handler;
    public Gson gson;

    public NetClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        CookieJar cookieJar = new CookieJar() {
            @Override
            public void saveFromResponse(HttpUrl url, List<Cookie> list) {
                // Keyed by host alone, so every port and path on one host shares one list.
                cookieStore.put(url.host(), list);
            }

            @Override
            public List<Cookie> loadForRequest(HttpUrl url) {
                List<Cookie> cookies = cookieStore.get(url.host());
                if (cookies == null) {
                    // Unknown hosts get an empty list instead of null.
                    cookies = new ArrayList<>();
                }
                return cookies;
            }
        };
        builder.cookieJar(cookieJar);
        okHttpClient = builder.build();
        // Bound to the main looper, so every callback posted through it runs on the UI thread.
        handler = new Handler(Looper.getMainLooper());
        gson = new Gson();
    }

    /**
     * The null check is repeated inside the lock, so two threads on first use share one client.
     */
    public static NetClient getInstance() {
        if (instance == null) {
            synchronized (NetClient.class) {
                if (instance == null) instance = new NetClient();
            }
        }
        return instance;
    }



    public void post(String url, ResponseCallback responseCallback, Map<String, String> params) {
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        // Each map entry becomes a JSON string field, for example {"id":"7"}. A null map is sent
        // as the body null.
        builder.post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params)));
        Request request = builder.build();
        Call call = okHttpClient.newCall(request);
        HttpResponseCallback callback = new HttpResponseCallback(this, request, responseCallback);
        // enqueue returns at once; HttpResponseCallback runs later on an OkHttp worker thread.
        call.enqueue(callback);
    }



    public abstract static class ResponseCallback<T> {
        public Type resultType;

        /**
         * The direct subclass must supply a concrete type argument, as in new
         * ResponseCallback<User>() {...}. A raw subclass gets a plain Class here and throws.
         */
        public ResponseCallback() {
            // T is read from the generic superclass of the anonymous subclass
            Type superClass = getClass().getGenericSuperclass();
            if (superClass instanceof Class) {
                throw new RuntimeException("Missing type parameter.");
            }
            resultType = com.google.gson.reflect.TypeToken.get(((ParameterizedType) superClass).getActualTypeArguments()[0]).getType();
        }

        public abstract void onFailure(Request request, Exception e);

        public abstract void onSuccess(T data);
    }

    /**
     * Posting, not calling directly, keeps onFailure on the main thread whichever thread reports
     * the error.
     */
    public static void notifyFailure(NetClient client, Request request, Exception exception, ResponseCallback callback) {
        client.handler.post(new FailureRunnable(client, callback, request, exception));
    }
}
