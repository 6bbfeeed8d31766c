package org.brilaria.saturn.stark.iqiyi.util;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application, registered by the Application at start, for code that has no context at hand.
 */
public class ApplicationUtils {

    private static final ApplicationUtils INSTANCE = new ApplicationUtils();

    private Application application;

    private ApplicationUtils() {
    }

    public static ApplicationUtils getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }

    public Context getContext() {
        return application == null ? null : application.getApplicationContext();
    }
}
