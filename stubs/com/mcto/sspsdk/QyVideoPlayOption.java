// Stand-in for the first ad network's SDK video autoplay option.
package com.mcto.sspsdk;

public enum QyVideoPlayOption {
    ALWAYS
}
