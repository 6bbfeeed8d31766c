/*
 * Builds a vertical block of TextViews inside a parent LinearLayout. The constructor adds the
 * module name and attaches the block at once; each addView call then appends a title and its list.
 * Functions are written recursively, each sub-function list indented one level deeper than its
 * parent.
 */
package org.brilaria.saturn.stark.iqiyi.login;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import org.brilaria.saturn.stark.iqiyi.login.module.BaseModule;
import org.brilaria.saturn.stark.iqiyi.login.module.YSDKDemoFunction;

/**
 * A module's block in a LinearLayout: the module's name, then each titled list of functions, one
 * line per function (a group's sub-functions follow it, indented).
 */
public class FuncBlockView {
    /**
     * Every line is appended here in call order, so blocks read in the order addView was called.
     */
    private final LinearLayout mBlock;

    public FuncBlockView(LinearLayout parent, BaseModule module) {
        Context context = parent.getContext();
        mBlock = new LinearLayout(context);
        mBlock.setOrientation(LinearLayout.VERTICAL);
        TextView name = new TextView(context);
        name.setText(module.name);
        name.setTextSize(18);
        mBlock.addView(name);
        parent.addView(mBlock);
    }

    public void addView(String title, ArrayList<YSDKDemoFunction> functions) {
        TextView titleView = new TextView(mBlock.getContext());
        titleView.setText(title);
        titleView.setTextSize(16);
        mBlock.addView(titleView);
        addFunctions(functions, 0);
    }

    private void addFunctions(ArrayList<YSDKDemoFunction> functions, int depth) {
        for (YSDKDemoFunction function : functions) {
            TextView line = new TextView(mBlock.getContext());
            // Two spaces separate name and description; a null desc is printed as the text "null".
            line.setText(function.displayName + "  " + function.desc);
            // Left padding grows by 32 px per level: top-level functions get 32, their
            // sub-functions 64, and so on. Top and bottom padding are 8.
            line.setPadding(32 * (depth + 1), 8, 0, 8);
            mBlock.addView(line);
            // A null sub-list ends the recursion; an empty one adds no lines.
            if (function.subFunctions != null) {
                addFunctions(function.subFunctions, depth + 1);
            }
        }
    }
}
