// Stand-in for the second ad network's SDK listener told when an ad's shake view is dismissed.
package com.anythink.core.api;

public interface ATShakeViewListener {
    void onDismiss();
}
