package org.brilaria.saturn.stark.iqiyi.login.module;

import android.widget.LinearLayout;

/**
 * A named group of functions that lays itself out in a LinearLayout.
 */
public abstract class BaseModule {
    public String name;

    public abstract void init(LinearLayout layout);
}
