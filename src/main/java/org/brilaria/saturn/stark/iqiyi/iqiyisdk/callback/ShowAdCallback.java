/*
 * Receives ad load and display events from the managers; only loadFail must be implemented, and
 * the other hooks default to doing nothing.
 */
package org.brilaria.saturn.stark.iqiyi.iqiyisdk.callback;

public interface ShowAdCallback {
    void loadFail(String error);

    default void loadSuccess() {
    }

    default void onAdShow() {

    }

    default void onValid() {
    }

    default void onReward() {
    }

    default void onClose() {

    }

    default void onClick() {
    }
}
