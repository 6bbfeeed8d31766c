/*
 * Receives the choice made in the showPrivacy consent dialog.
 */
package org.brilaria.saturn.stark.iqiyi.privacy;

public interface PrivacyListener {
    void onAgreed();
    void onDisAgreed();
}
