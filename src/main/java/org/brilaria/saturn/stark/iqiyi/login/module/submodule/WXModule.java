/*
 * Builds a login demo panel of function groups for a FuncBlockView, with every label string
 * produced by StringDecoder. The constructor sets the module name inherited from BaseModule. init
 * creates a single FuncBlockView over the given root layout and this module. It then fills five
 * YSDKDemoFunction lists and passes each one to addView, one call per group, together with a
 * decoded title.
 */
package org.brilaria.saturn.stark.iqiyi.login.module.submodule;

import android.widget.LinearLayout;

import java.util.ArrayList;

import org.brilaria.saturn.stark.iqiyi.StringDecoder;
import org.brilaria.saturn.stark.iqiyi.login.FuncBlockView;
import org.brilaria.saturn.stark.iqiyi.login.module.BaseModule;
import org.brilaria.saturn.stark.iqiyi.login.module.YSDKDemoFunction;

public class WXModule extends BaseModule
{
    /**
     * Sets the name field inherited from BaseModule; the value comes from StringDecoder rather
     * than a literal.
     */
    public WXModule()
    {
        name = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void init(LinearLayout root)
    {
        // Each of the five groups below goes through this single view, so its addView calls must
        // come after it is created.
        FuncBlockView funcBlockView = new FuncBlockView(root, this);


        // The first group has two entries that share the first argument 1 and differ only in their
        // second argument, 0x10 and 0x20.
        ArrayList<YSDKDemoFunction> functions = new ArrayList<YSDKDemoFunction>();
                functions.add(new YSDKDemoFunction (1, 0x00000010, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
        functions.add(new YSDKDemoFunction (1, 0x00000020, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));

        funcBlockView.addView(StringDecoder.decode(new byte[]{}, new byte[]{}), functions);


        // Both entries in the second group use 8 as their first argument, with second arguments
        // 0x50 and 0x140.
        ArrayList<YSDKDemoFunction> secondFunctions = new ArrayList<YSDKDemoFunction>();
                secondFunctions.add(new YSDKDemoFunction (8, 0x00000050, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
                secondFunctions.add(new YSDKDemoFunction (8, 0x00000140, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
        funcBlockView.addView(StringDecoder.decode(new byte[]{}, new byte[]{}), secondFunctions);



        // The third group holds a single entry built with the five-argument constructor.
        ArrayList<YSDKDemoFunction> thirdFunctions = new ArrayList<YSDKDemoFunction>();
        thirdFunctions.add(new YSDKDemoFunction (1, 0x00000040, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));

        funcBlockView.addView(StringDecoder.decode(new byte[]{}, new byte[]{}), thirdFunctions);



        ArrayList<YSDKDemoFunction> fourthFunctions = new ArrayList<YSDKDemoFunction>();
        // The fourth and fifth groups use a six-argument YSDKDemoFunction constructor and pass
        // empty strings in its third and sixth positions.
        fourthFunctions.add(new YSDKDemoFunction (0x00000080, 0x00000009, "", StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
        funcBlockView.addView(StringDecoder.decode(new byte[]{}, new byte[]{}), fourthFunctions);

        ArrayList<YSDKDemoFunction> fifthFunctions = new ArrayList<YSDKDemoFunction>();
        fifthFunctions.add(new YSDKDemoFunction (0x00000080, 0x00000012, "", StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
        funcBlockView.addView(StringDecoder.decode(new byte[]{}, new byte[]{}), fifthFunctions);
    }
}
