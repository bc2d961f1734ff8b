// Stand-in for the Tencent map SDK (com.tencent.tencentmap.mapsdk.maps), not served here.
package com.tencent.tencentmap.mapsdk.maps;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A plain FrameLayout: no tiles are drawn. */
public class MapView extends FrameLayout {
    private TencentMap map;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** A long press at (x, y) reports the map point under it to the map's long-click listener. */
    @Override
    public boolean performLongClick(float x, float y) {
        TencentMap.OnMapLongClickListener l = getMap().onMapLongClickListener;
        if (l == null) {
            return super.performLongClick(x, y);
        }
        l.onMapLongClick(map.getProjection().fromScreenLocation(new Point((int) x, (int) y)));
        return true;
    }

    public TencentMap getMap() {
        if (map == null) {
            map = new TencentMap(this);
        }
        return map;
    }
}
