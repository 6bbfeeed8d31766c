/*
 * Initializes the MMKV library at most once, with a root directory inside the app's files
 * directory. The last path segment is a default name, or a form of the package name when that name
 * contains a given substring. isInit is what keeps later calls from initializing again.
 */
package org.brilaria.saturn.stark.iqiyi.mmkv;

import android.app.Application;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;
import com.tencent.mmkv.MMKVLogLevel;

import org.brilaria.saturn.stark.iqiyi.StringDecoder;

public class MMKVInit {

    /**
     * Becomes true only after MMKV.initialize returns, and is reset to false on any Throwable, so
     * a later call tries again.
     */
    private static boolean isInit = false;

    public static void init(Application application){
        // A null application returns without touching isInit, so a later call with a real
        // Application can still initialize.
        if(application == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        }
        if(isInit){
            return;
        }

        try{
            String name = StringDecoder.decode(new byte[]{}, new byte[]{});

            String pkName = application.getPackageName();
            if(!TextUtils.isEmpty(pkName)){
                // The package name replaces the default name only when it contains the searched
                // substring, and every occurrence of that substring is replaced.
                if(pkName.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    name = pkName.replace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // The root path is the absolute files directory, then a separator string, then the
            // chosen name.
            String path = application.getApplicationContext().getFilesDir().getAbsolutePath()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + name;

            MMKV.initialize(application, path, MMKVLogLevel.LevelDebug);
            isInit = true;
        }catch (Throwable e){
            isInit = false;
            e.printStackTrace();
        }
    }
}
