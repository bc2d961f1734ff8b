// Stand-in for PhotoView (com.bm.photoview, package com.bm.library), not served here.
package com.bm.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** An ImageView; the zoom switch is kept but gestures are not implemented. */
public class PhotoView extends ImageView {
    private boolean zoomEnabled;

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Turns zoom on. */
    public void enable() {
        zoomEnabled = true;
    }
}
