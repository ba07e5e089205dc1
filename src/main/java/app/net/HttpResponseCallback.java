/*
 * OkHttp callback that turns a finished call into an onSuccess or onFailure on the caller's
 * ResponseCallback, posted to the main thread through client.handler. Transport errors and non-2xx
 * statuses fail at once. A 2xx body is parsed as JSON, and its "code" field decides the outcome:
 * 2000 succeeds, and any other value fails with the body's "message". On success the raw body
 * string is passed on when the callback's type is String; otherwise Gson maps the whole body into
 * that type.
 */
package app.net;

import android.util.Log;

import com.google.gson.JsonSyntaxException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpResponseCallback implements okhttp3.Callback {
    public final NetClient.ResponseCallback callback;
    public final Request request;
    public final NetClient client;

    public HttpResponseCallback(NetClient client, Request request, NetClient.ResponseCallback callback) {
        this.client = client;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        NetClient.notifyFailure(client, request, e, callback);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        int code = response.code();
        // A status outside 200–299, such as 404, fails with an Exception whose message is the text
        // "404". The body is closed without being read.
        if (200 > code || 299 < code) {
            response.close();
            NetClient.notifyFailure(client, request, new Exception(response.code() + ""),
                    callback);
        } else {

            String res = null;
            try {
                // string() reads the whole body, which can be read only once.
                res = response.body().string();
                Log.e("aaa", "onResponse: 响应结果 " + res);
                try {
                    JSONObject jsonObject = new JSONObject(res);
                    int resultCode = jsonObject.getInt("code");
                    // 5000 and every other code except 2000 fail the same way, with the server's
                    // message. 5000 is only checked first.
                    if (resultCode == 5000) {
                        String msg = jsonObject.getString("message");
                        NetClient.notifyFailure(client, request, new Exception(msg), callback);
                    } else {
                        // This is read before the 2000 check, so a success body without "message"
                        // throws JSONException and fails too.
                        String msg = jsonObject.getString("message");
                        if (resultCode == 2000) {
                            // == works here because ResponseCallback stores String.class itself
                            // when its type argument is String.
                            if (callback.resultType == String.class) {
                                client.handler.post(new SuccessRunnable(client, callback, res));
                            } else {
                                // Gson maps the whole body, including code and message, into
                                // resultType. A mismatch throws JsonSyntaxException, which the
                                // outer catch reports.
                                Object obj = client.gson.fromJson(res, callback.resultType);
                                SuccessRunnable runnable = new SuccessRunnable(client, callback, obj);
                                client.handler.post(runnable);
                            }
                        } else {
                            NetClient.notifyFailure(client, request, new Exception(msg), callback);
                        }
                    }
                } catch (JSONException e) {
                    // Malformed JSON or a missing code or message field fails like any bad body.
                    e.printStackTrace();
                    NetClient.notifyFailure(client, request, e, callback);
                }
            } catch (final IOException e) {
                // Reading the body failed; this is reported like any other failure, on the main
                // thread.
                NetClient.notifyFailure(client, response.request(), e, callback);
            } catch (JsonSyntaxException e) {
                NetClient.notifyFailure(client, response.request(), e, callback);
            }
        }
    }
}
