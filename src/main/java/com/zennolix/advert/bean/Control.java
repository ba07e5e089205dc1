package com.zennolix.advert.bean;

/**
 * A single shared instance, reached through INSTANCE, because the private constructor blocks
 * creating others.
 */
public final class Control {
    public static final Control INSTANCE = new Control();

    private Control() {
    }

    public final void init(ControlConfig controlConfig) {
    }
}
