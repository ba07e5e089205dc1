/*
 * Copies the native ad template's view ids from ViewIds into this package, so ad code here can
 * find the background, texts, icon, media, rating and close views.
 */
package app.advert;

import app.drawables.ViewIds;

/**
 * Ids of the native ad template views (pinned to these values in res/values/public.xml).
 */
public final class AdIdRes {
    /**
     * Each value is read straight from ViewIds, so both names always give the same id.
     */
    public static final int background = ViewIds.background;
    public static final int body = ViewIds.body;
    public static final int closeIv = ViewIds.closeIv;
    public static final int cta = ViewIds.cta;
    public static final int google_native_view = ViewIds.google_native_view;
    public static final int icon = ViewIds.icon;
    public static final int media_view = ViewIds.media_view;
    public static final int native_ad_small_view = ViewIds.native_ad_small_view;
    public static final int primary = ViewIds.primary;
    public static final int rating_bar = ViewIds.rating_bar;
    public static final int secondary = ViewIds.secondary;
}
