/*
 * Callback run after each sent chunk; returning true stops the sender.
 */
package com.seldenix.applock.bean;

public interface Back {
    /**
     * 上传的回调
     */
    boolean onSend(byte[] bytes, int downloadBytes);
}
