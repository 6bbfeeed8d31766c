/*
 * Builds one module's block of function entries on an Android layout. init creates a FuncBlockView
 * over the given layout, fills an ordered list of YSDKDemoFunction entries, and passes that list
 * with a title to addView as its last step. One entry carries a nested list instead of text. Two
 * entries are added only while a current activity exists, and their descriptions depend on
 * booleans read from MmStorageUtils.
 */
package org.brilaria.saturn.stark.iqiyi.login.module.submodule;

import android.widget.LinearLayout;

import java.util.ArrayList;

import org.brilaria.saturn.stark.iqiyi.StringDecoder;
import org.brilaria.saturn.stark.iqiyi.login.AppUtils;
import org.brilaria.saturn.stark.iqiyi.login.FuncBlockView;
import org.brilaria.saturn.stark.iqiyi.login.module.BaseModule;
import org.brilaria.saturn.stark.iqiyi.login.module.YSDKDemoFunction;
import org.brilaria.saturn.stark.iqiyi.mmkv.MmStorageUtils;

/**
 * A module whose constructor sets the inherited name and whose init fills the layout it is given.
 */
public class OthersFunction extends BaseModule {

    /**
     * Sets the name field inherited from BaseModule to a decoded string.
     */
    public OthersFunction(){
        this.name =StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * The list order is the order of the add calls. The list must be complete before the final
     * addView call, which receives it.
     */
    @Override
    public void init(LinearLayout layout) {
        FuncBlockView earn_grid_layout=new FuncBlockView(layout, this);
        ArrayList<YSDKDemoFunction> loginarray = new ArrayList<>();
        // Every entry here passes 8 as its first argument. The second argument is the value that
        // differs between entries, for example 81920 here and 5 in the next one.
        loginarray.add(new YSDKDemoFunction(
                8,
                81920,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{})
        ));
        loginarray.add(new YSDKDemoFunction(
                8,
                5,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{})
        ));

        loginarray.add(new YSDKDemoFunction(
                8,
                10,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{})
        ));
        loginarray.add(new YSDKDemoFunction(
                8,
                20,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{})
        ));
        // This list is never given to the block directly. It becomes the child list of the entry
        // built with 2560 further down. Its entries pass a single space as their third argument in
        // place of decoded text.
        ArrayList<YSDKDemoFunction> localinfo_list = new ArrayList<>();
        localinfo_list.add(new YSDKDemoFunction(
                8,
                640,
                " ",
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{})));
        localinfo_list.add(new YSDKDemoFunction(
                8,
                1280,
                " ",
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{})));
        // Goes into loginarray, not the nested list, so it follows the entry built with 20.
        loginarray.add(new YSDKDemoFunction(
                8,
                5120,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{})));
        // When no current activity is returned, the entries built with 20480 and 10240 are
        // skipped. The block then shows eight top-level entries instead of ten.
        if (AppUtils.getCurActivity() != null) {
            // A missing key reads as false, which selects the second decoded description.
            boolean isForceUpgrade = MmStorageUtils.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            String upgradeDesc = isForceUpgrade ?
                    StringDecoder.decode(new byte[]{}, new byte[]{}) :
                    StringDecoder.decode(new byte[]{}, new byte[]{});
            // The last argument is an empty literal, unlike the decoded strings that the other
            // entries pass.
            loginarray.add(new YSDKDemoFunction(
                    8,
                    20480,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    upgradeDesc,
                    ""));
            // Uses the same pattern as the upgrade flag: a stored boolean, defaulting to false,
            // picks one of two descriptions.
            boolean isMobileAPK = MmStorageUtils.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            String mobileDesc = isMobileAPK ?
                    StringDecoder.decode(new byte[]{-12, 68, -94, 40, -122, 108, -12, 73, -119, 39, -92, 118,
                            -12, 112, -98, 40, -111, 67, -8, 68, -100}, new byte[]{}) :
                    StringDecoder.decode(new byte[]{122, -91, 31, -4, 15, -74, 122, -111, 7, -1, 42, -82,
                            122, -88, 16, -16, 31, -101, 118, -100, 18}, new byte[]{});
            loginarray.add(new YSDKDemoFunction(
                    8,
                    10240,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    mobileDesc,
                    StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        // Uses the four-argument constructor, so this entry holds localinfo_list in place of a
        // description and a third string.
        loginarray.add(new YSDKDemoFunction(
                8,
                2560,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                localinfo_list));
        loginarray.add(new YSDKDemoFunction(
                8,
                40960,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{})
        ));
        loginarray.add(new YSDKDemoFunction(
                8,
                196608,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{})
        ));
        // Hands the finished list to the view under a decoded title. Entries added to loginarray
        // after this call are not part of this call.
        earn_grid_layout.addView(StringDecoder.decode(new byte[]{}, new byte[]{}), loginarray);
    }
}
