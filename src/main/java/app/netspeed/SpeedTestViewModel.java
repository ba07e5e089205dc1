/*
 * Turns SpeedMeasurer into an upload test: the function it supplies POSTs a SpeedRequestBody to
 * Hosts.speedTest + "/v1/speed" and receives progress through a SpeedUploadCallback, which stores
 * each computed speed in a shared LongRef. When the call returns or throws, that last stored value
 * becomes the measured speed.
 */
package app.netspeed;

import com.seldenix.applock.bean.SpeedRequestBody;

import app.net.Hosts;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import java.util.Objects;

public final class SpeedTestViewModel extends SpeedMeasurer {

    /**
     * Function reference bound to a DownloadSpeedTester receiver; the receiver is only
     * null-checked, and the upload itself does not use it.
     */
    public static final class SpeedUploadFunction extends FunctionReferenceImpl implements Function1 {
        public SpeedUploadFunction(Object receiver) {
            super(1, receiver, DownloadSpeedTester.class, "up", "up(Lcom/seldenix/applock/ui/network/TestNet$SpeedCallback;)J", 0);
        }

        @Override
        public Object invoke(Object value) {
            DownloadSpeedTester.SpeedCallback callback = (DownloadSpeedTester.SpeedCallback) value;
            Intrinsics.checkNotNullParameter(callback, "p0");
            DownloadSpeedTester receiver = (DownloadSpeedTester) this.getBoundReceiver();
            Objects.requireNonNull(receiver);
            Intrinsics.checkNotNullParameter(callback, "callback");
            // Holder shared with the upload callback so the speed it computes outlives the
            // request; it stays 0 if no speed is ever computed.
            Ref.LongRef progressHolder = new Ref.LongRef();
            try {
                SpeedRequestBody speedRequestBody = new SpeedRequestBody(null, new SpeedUploadCallback(progressHolder, callback));
                Request.Builder requestBuilder = new Request.Builder();
                requestBuilder.url(Hosts.speedTest + "/v1/speed");
                requestBuilder.post(speedRequestBody);
                Request request = requestBuilder.build();
                HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
                // HEADERS logs request and response lines and headers but not bodies, so the
                // uploaded bytes are not logged.
                HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.HEADERS;
                Intrinsics.checkNotNullParameter(level, "<set-?>");
                loggingInterceptor.setLevel(level);
                okhttp3.OkHttpClient.Builder clientBuilder = new okhttp3.OkHttpClient.Builder();
                Intrinsics.checkNotNullParameter(loggingInterceptor, "interceptor");
                clientBuilder.addInterceptor(loggingInterceptor);
                okhttp3.OkHttpClient okHttpClient = clientBuilder.build();
                // The response is closed right away, as only the upload timing is used; on an
                // exception the stack trace is printed and the partial speed is still returned.
                okHttpClient.newCall(request).execute().close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return progressHolder.element;
        }
    }

    public SpeedTestViewModel() {
        super(new SpeedUploadFunction(new DownloadSpeedTester()));
    }
}
