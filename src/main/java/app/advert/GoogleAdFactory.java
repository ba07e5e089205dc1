/*
 * Builds an AdmobInterstitial from a context, an ad id and a placement key.
 * AdPositions.createAdFactories maps "google" to the shared INSTANCE.
 */
package app.advert;

import android.content.Context;

import app.ads.admob.AdmobInterstitial;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GoogleAdFactory extends Lambda implements Function3 {
    public static final GoogleAdFactory INSTANCE = new GoogleAdFactory();

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Casts the arguments in the order context, ad id, placement key; a null argument fails
        // the checks below.
        Context context = (Context) obj;
        String str = (String) obj2;
        String str2 = (String) obj3;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(str2, "positionId");
        return new AdmobInterstitial(context, str, str2);
    }

    public GoogleAdFactory() {
        // Arity 3 matches Function3.
        super(3);
    }
}
