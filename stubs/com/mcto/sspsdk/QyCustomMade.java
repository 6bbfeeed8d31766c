// Stand-in for the first ad network's SDK hook through which the app hands over device values.
package com.mcto.sspsdk;

public abstract class QyCustomMade {
    public String getOaid() {
        return null;
    }
}
