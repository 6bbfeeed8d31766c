// Stand-in for the MMKV key-value store's log level (the served library needs a native lib the JVM can't load).
package com.tencent.mmkv;

public enum MMKVLogLevel {
    LevelDebug
}
