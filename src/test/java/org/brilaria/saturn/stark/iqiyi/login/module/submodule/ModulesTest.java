/*
 * Counts the lines each login module builds. init must add one LinearLayout block to the root, and
 * the test counts that block's children. OthersFunction adds two more functions when AppUtils
 * holds an activity, so tearDown clears that static activity and finishes the one made.
 */
package org.brilaria.saturn.stark.iqiyi.login.module.submodule;

import static org.junit.Assert.assertEquals;

import android.widget.LinearLayout;

import org.brilaria.saturn.stark.iqiyi.login.AppUtils;
import org.brilaria.saturn.stark.iqiyi.login.module.BaseModule;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ModulesTest {
    private android.app.Activity activity;

    @After
    public void tearDown() {
        AppUtils.updateActivity(null);
        if (activity != null) {
            activity.finish();
        }
    }

    private static int blockLines(BaseModule module) {
        LinearLayout root = new LinearLayout(RuntimeEnvironment.getApplication());
        module.init(root);
        assertEquals(1, root.getChildCount());
        // Casts the single child to LinearLayout, so a block of another view type fails here with
        // ClassCastException.
        return ((LinearLayout) root.getChildAt(0)).getChildCount();
    }

    @Test
    public void wxModuleFillsItsBlock() {
        // name + 5 titled lists holding 2, 2, 1, 1, 1 functions
        assertEquals(1 + 5 + 7, blockLines(new WXModule()));
    }

    @Test
    public void othersFunctionAddsUpgradeAndMobileOnlyWithAnActivity() {
        // name + title + 8 functions + the group's 2 sub-functions
        AppUtils.updateActivity(null);
        // Clearing AppUtils first keeps this count from depending on an activity left behind by
        // another test.
        assertEquals(1 + 1 + 8 + 2, blockLines(new OthersFunction()));
        activity = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        AppUtils.updateActivity(activity);
        assertEquals(1 + 1 + 10 + 2, blockLines(new OthersFunction()));
    }
}
