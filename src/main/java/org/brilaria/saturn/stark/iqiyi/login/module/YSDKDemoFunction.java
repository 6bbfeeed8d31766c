package org.brilaria.saturn.stark.iqiyi.login.module;

import java.util.ArrayList;

/**
 * One function of a module (the ints are its type and id): its names and description, or a group
 * of sub-functions.
 */
public class YSDKDemoFunction {
    public String displayName;
    public String desc;
    public String rawApiName;
    public ArrayList<YSDKDemoFunction> subFunctions;

    public YSDKDemoFunction(int type, int funcId, String displayName, String desc, String rawApiName) {
        this.displayName = displayName;
        this.desc = desc;
        this.rawApiName = rawApiName;
    }

    public YSDKDemoFunction(int type, int funcId, String displayName,
                            ArrayList<YSDKDemoFunction> subFunctions) {
        this(type, funcId, displayName, "", "");
        this.subFunctions = subFunctions;
    }

    public YSDKDemoFunction(int type, int funcId, String displayName, String desc, String rawApiName,
                            String params) {
        this(type, funcId, displayName, desc, rawApiName);
    }
}
