/*
 * Converts density-independent lengths to pixels and reads the pixel height and width of the
 * default display. The size methods get the WindowManager through getSystemService, using a
 * service name returned by StringDecoder.decode.
 */
package org.brilaria.saturn.stark.iqiyi.privacy;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import org.brilaria.saturn.stark.iqiyi.StringDecoder;

public class DPUtil {

    public static int dp2px(Context c, float dpValue) {
        float less = c.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds non-negative results to the nearest pixel. For
        // example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0, which becomes 28.
        return (int) (dpValue * less + 0.5F);
    }

    /**
     * 获取当前屏幕的高度
     */

    @SuppressWarnings("deprecation")
    public static int getScresHeight(Context c) {
        WindowManager wm = (WindowManager) c.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        DisplayMetrics outMetrics = new DisplayMetrics();
        // getMetrics fills the new DisplayMetrics object in place, and only its height is
        // returned.
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    /**
     * 获取当前屏幕的宽度
     */

    public static int getScressWidth(Context c) {
        WindowManager wm = (WindowManager) c.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

}
