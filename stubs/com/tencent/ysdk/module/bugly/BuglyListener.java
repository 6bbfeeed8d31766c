// Stand-in for the sign-in service's (YSDK) crash-report listener; the stand-in reports no crashes.
package com.tencent.ysdk.module.bugly;

public interface BuglyListener {
}
