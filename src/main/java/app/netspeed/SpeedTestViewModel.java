package app.netspeed;

import com.seldenix.applock.bean.SpeedRequestBody;

import h.r.a.l;
import h.r.b.Intrinsics;
import h.r.b.i_2;
import h.r.b.p;

import i.e0;
import i.n0.g.e_2;
import i.o0.a;

import java.util.Objects;

/**
 * Measures upload speed by feeding the upload function into SpeedMeasurer.
 */
public final class SpeedTestViewModel extends SpeedMeasurer {

    /**
     * Wraps the upload measurement as a one-argument function that takes a SpeedCallback and
     * returns the final speed in bytes per second.
     */
    public static final class SpeedUploadFunction extends i_2 implements l {
        public SpeedUploadFunction(Object receiver) {
            super(1, receiver, DownloadSpeedTester.class, "up", "up(Lcom/seldenix/applock/ui/network/TestNet$SpeedCallback;)J", 0);
        }

        @Override
        public Object d(Object value) {
            DownloadSpeedTester.SpeedCallback callback = (DownloadSpeedTester.SpeedCallback) value;
            Intrinsics.e(callback, "p0");
            DownloadSpeedTester receiver = (DownloadSpeedTester) this.f_4;
            Objects.requireNonNull(receiver);
            Intrinsics.e(callback, "callback");
            // This holder collects the speed written by SpeedUploadCallback during the send. It
            // stays 0 if sending never progresses.
            p progressHolder = new p();
            try {
                SpeedRequestBody speedRequestBody = new SpeedRequestBody(null, new SpeedUploadCallback(progressHolder, callback));
                e0.a requestBuilder = new e0.a();
                requestBuilder.f("http://api.speedtest.example:8456/v1/speed");
                requestBuilder.d(speedRequestBody);
                e0 request = requestBuilder.a();
                // The interceptor logs only headers, so the upload body is not copied into the
                // log.
                a loggingInterceptor = new a(null, 1);
                a.a_2 level = a.a_2.HEADERS;
                Intrinsics.f(level, "<set-?>");
                loggingInterceptor.b_3 = level;
                i.c0.a mOkHttpClient = new i.c0.a();
                Intrinsics.f(loggingInterceptor, "interceptor");
                mOkHttpClient.c.add(loggingInterceptor);
                i.c0 okHttpClient = new i.c0(mOkHttpClient);
                ((e_2) okHttpClient.a(request)).f();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // After a failure this returns whatever speed was recorded before it, possibly 0.
            return progressHolder.e;
        }
    }

    public SpeedTestViewModel() {
        super((l<? super DownloadSpeedTester.SpeedCallback, Long>) new SpeedUploadFunction(new DownloadSpeedTester()));
    }
}
