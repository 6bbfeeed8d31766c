/*
 * An ImageView subclass with only the constructor that layout inflation calls, adding no
 * behaviour.
 */
package org.brilaria.saturn.stark.iqiyi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class NVNativeImageView extends ImageView {

    public NVNativeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
