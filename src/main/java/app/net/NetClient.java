package app.net;

import android.os.Handler;
import android.os.Looper;

import f.k.e.Gson;

import h.r.b.Intrinsics;

import i.Call;
import i.Cookie;
import i.CookieJar;
import i.Dispatcher;
import i.HttpUrl;
import i.MediaType;
import i.OkHttpClient;
import i.Request;
import i.RequestBody;
import i.n0.g.RealCall;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

// 网络请求操作
public class NetClient {
    public static NetClient instance;

    /**
     * Cookies keyed by the value read from url.g; each save replaces the whole list for that key
     * rather than merging.
     */
    public final HashMap<String, List<Cookie>> cookieStore = new HashMap<>();


    public OkHttpClient okHttpClient;
    public Handler handler;
    public Gson gson;

    public NetClient() {
        new HashMap<>();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        CookieJar cookieJar = new CookieJar() {
            @Override
            public void a(HttpUrl url, List<Cookie> list) {
                cookieStore.put(url.g, list);
            }

            @Override
            public List<Cookie> b(HttpUrl url) {
                // An unknown key yields a fresh empty list, so callers never get null.
                List<Cookie> cookies = cookieStore.get(url.g);
                if (cookies == null) {
                    cookies = new ArrayList<>();
                }
                return cookies;
            }
        };
        builder.j = cookieJar;
        okHttpClient = new OkHttpClient(builder);
        handler = new Handler(Looper.getMainLooper());
        gson = new Gson();
    }

    /**
     * The null check sits outside the lock and is not repeated inside, so two threads can each
     * build a client; the last assignment wins.
     */
    public static NetClient getInstance() {
        if (instance == null) {
            synchronized (NetClient.class) {
                instance = new NetClient();
            }
        }
        return instance;
    }



    /**
     * Sends params as a JSON object body. The result arrives on the main thread through
     * ResponseCallback.
     */
    public void post(String url, ResponseCallback responseCallback, Map<String, String> params) {
        Request.Builder builder = new Request.Builder();
        builder.f(url);
        // A new Gson is built per call here, separate from the shared one used to parse replies.
        builder.d(RequestBody.create(MediaType.Companion.b("application/json; charset=utf-8"), new Gson().g(params)));
        Request request = builder.a();
        Call call = okHttpClient.a(request);
        HttpResponseCallback callback = new HttpResponseCallback(this, request, responseCallback);
        // Enqueue by hand: mark the call executed, then queue it on the dispatcher,
        // sharing the per-host counter of a call already queued for the same host
        RealCall realCall = (RealCall) call;
        // A call can be enqueued once only; a second attempt throws before anything is queued.
        synchronized (realCall) {
            if (realCall.q) {
                throw new IllegalStateException("Already Executed".toString());
            }
            realCall.q = true;
        }
        realCall.c();
        Dispatcher dispatcher = realCall.s.h_3;
        RealCall.AsyncCall asyncCall = realCall.new AsyncCall(callback);
        Objects.requireNonNull(dispatcher);
        synchronized (dispatcher) {
            dispatcher.b.add(asyncCall);
            // Looks first in the list read from dispatcher.c, then in dispatcher.b, for a call
            // with the same host, and copies its e field so both count against one shared per-host
            // value.
            if (!asyncCall.this$0.u_2) {
                String host = asyncCall.a();
                Iterator<RealCall.AsyncCall> it = dispatcher.c.iterator();
                while (true) {
                    RealCall.AsyncCall other;
                    if (!it.hasNext()) {
                        Iterator<RealCall.AsyncCall> it2 = dispatcher.b.iterator();
                        while (true) {
                            if (!it2.hasNext()) {
                                other = null;
                                break;
                            }
                            other = it2.next();
                            if (Intrinsics.a(other.a(), host)) {
                                break;
                            }
                        }
                    } else {
                        other = it.next();
                        if (!Intrinsics.a(other.a(), host)) {
                            continue;
                        }
                    }
                    if (other != null) {
                        asyncCall.e = other.e;
                    }
                    break;
                }

            }

        }

        // Queued calls start only after this, which is outside the dispatcher lock.
        dispatcher.c();
    }



    /**
     * Must be subclassed with a concrete type argument, e.g. new ResponseCallback<User>(){...}; a
     * raw subclass throws in the constructor.
     */
    public abstract static class ResponseCallback<T> {
        public Type resultType;

        public ResponseCallback() {
            // T is read from the generic superclass of the anonymous subclass
            Type superClass = getClass().getGenericSuperclass();
            if (superClass instanceof Class) {
                throw new RuntimeException("Missing type parameter.");
            }
            // Only the first type argument is used; it decides whether the body is passed as a raw
            // String or parsed by Gson.
            resultType = f.k.e.a0.a.a(((ParameterizedType) superClass).getActualTypeArguments()[0]);
        }

        public abstract void onFailure(Request request, Exception e);

        public abstract void onSuccess(T data);
    }

    /**
     * Failures are posted to the main looper so onFailure may touch views.
     */
    public static void notifyFailure(NetClient client, Request request, Exception exception, ResponseCallback callback) {
        FailureRunnable runnable = new FailureRunnable(client, callback, request, exception);
        client.handler.post(runnable);
    }
}
