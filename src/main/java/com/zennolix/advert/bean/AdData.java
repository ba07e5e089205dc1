/*
 * Holds one immutable snapshot of an app's ad identifiers and counters for a channel and position.
 * The constructor sets all eight fields once, and each getter returns its field unchanged, with no
 * validation or derived values.
 */
package com.zennolix.advert.bean;

public final class AdData {
    private final String appId;
    private final String uuid;
    private final String adChannel;
    /**
     * Counts are stored exactly as given; nothing here checks that they are non-negative or that
     * shows and clicks stay within requests.
     */
    private final int adRequestCount;
    private final int adShowCount;
    private final int adClickCount;
    /**
     * Read back through getClear rather than an is-prefixed getter.
     */
    private final boolean clear;
    private final String appPositionCode;

    public AdData(String appId, String uuid, String adChannel, int adRequestCount, int adShowCount, int adClickCount, boolean clear, String appPositionCode) {
        this.appId = appId;
        this.uuid = uuid;
        this.adChannel = adChannel;
        this.adRequestCount = adRequestCount;
        this.adShowCount = adShowCount;
        this.adClickCount = adClickCount;
        this.clear = clear;
        this.appPositionCode = appPositionCode;
    }

    public final String getAdChannel() {
        return this.adChannel;
    }

    public final int getAdClickCount() {
        return this.adClickCount;
    }

    public final int getAdRequestCount() {
        return this.adRequestCount;
    }

    public final int getAdShowCount() {
        return this.adShowCount;
    }

    public final String getAppId() {
        return this.appId;
    }

    public final String getAppPositionCode() {
        return this.appPositionCode;
    }

    public final boolean getClear() {
        return this.clear;
    }

    public final String getUuid() {
        return this.uuid;
    }
}
