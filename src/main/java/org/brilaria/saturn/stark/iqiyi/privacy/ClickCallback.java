/*
 * Callback that showContactUs runs after dismissing its dialog.
 */
package org.brilaria.saturn.stark.iqiyi.privacy;

public interface ClickCallback {
    void onClick();
}
