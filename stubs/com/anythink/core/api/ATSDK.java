// Stand-in for the second ad network's SDK core: failLoads is a switch for tests (when set, every ad
// load fails); the helpers post to the main looper and make the plain placeholder ad view ("AD").
package com.anythink.core.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class ATSDK {
    public static volatile boolean failLoads;

    public static final Handler MAIN = new Handler(Looper.getMainLooper());

    // reports on the main looper: loaded for a non-empty placement id, else failed
    public static void load(String placementId, Runnable loaded, Runnable failed) {
        MAIN.post(() -> (!failLoads && !TextUtils.isEmpty(placementId) ? loaded : failed).run());
    }

    public static TextView placeholder(Context context, int colour) {
        TextView view = new TextView(context);
        view.setText("AD");
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(colour);
        return view;
    }

    public static void remove(View view) {
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
