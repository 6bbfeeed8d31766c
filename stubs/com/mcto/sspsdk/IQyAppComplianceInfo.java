// Stand-in for the ad SDK's app compliance info of a native ad: placeholder name, one fixed line, one link.
package com.mcto.sspsdk;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class IQyAppComplianceInfo {

    public String getAppName() {
        return "Placeholder app";
    }

    public List<String> getFixInfoList() {
        return Collections.singletonList("v1.0");
    }

    public Map<String, String> getLinkInfoMap() {
        return Collections.singletonMap("Privacy", "about:blank");
    }
}
