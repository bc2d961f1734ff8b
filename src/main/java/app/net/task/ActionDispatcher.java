/*
 * Adapts one object to five callback interfaces by forwarding each call, with its arguments
 * unchanged, to a static handler in another class. Only callback looks at kind: kind 3 goes to
 * rl.h and every other kind goes to rl.l. The other four methods ignore kind. For them, the six
 * shared constants behave the same, and they differ only when used as a return callback.
 */
package app.net.task;

import android.util.Pair;
import android.view.View;

import com.tencent.gaya.foundation.api.comps.tools.files.MigrationListener;
import com.tencent.gaya.foundation.internal.ac;
import com.tencent.gaya.framework.tools.Streams;
import com.tencent.mapsdk.internal.rl;
import com.xuexiang.xupdate.entity.UpdateError;
import com.telrano.jinsha_project.base.BaseApplication;
import com.telrano.jinsha_project.view.activity.PhysicalPoolDelActivity;
import com.telrano.jinsha_project.view.activity.ScanInWareHouseActivity;

import java.util.List;

import o1.SimpleRecyclerAdapter;

public final class ActionDispatcher implements
    MigrationListener,
    Streams.ReturnCallback,
    i6.UpdateErrorListener,
    r1.ItemClickListener,
    r1.ItemChildClickListener
{
    public static final ActionDispatcher UPDATE_ERROR =
        new ActionDispatcher(0);

    public static final ActionDispatcher WAREHOUSE_SCAN =
        new ActionDispatcher(1);

    public static final ActionDispatcher POOL_DELETE =
        new ActionDispatcher(2);

    public static final ActionDispatcher PAIR_TO_RESULT =
        new ActionDispatcher(3);

    public static final ActionDispatcher PAIR_TO_VALUE =
        new ActionDispatcher(4);

    public static final ActionDispatcher MIGRATION =
        new ActionDispatcher(5);


    /**
     * Fixed at construction and read only by callback. PAIR_TO_RESULT (3) selects rl.h, and every
     * other constant, PAIR_TO_VALUE (4) included, selects rl.l.
     */
    public final int kind;
    public ActionDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * arg is cast to Pair before either branch runs, so a non-Pair argument throws
     * ClassCastException, while null passes through to the handler.
     */
    @Override
    public final Object callback(Object arg) {
        switch (this.kind) {
            case 3:
                return rl.h((Pair) arg);
            default:
                return rl.l((Pair) arg);
        }
    }

    @Override
    public final void onUpdateError(UpdateError error) {
        BaseApplication.logUpdateError(error);
    }

    @Override
    public final void onItemChildClick(SimpleRecyclerAdapter adapter, View view, int position) {
        ScanInWareHouseActivity.onItemChildClick(adapter, view, position);
    }

    @Override
    public final void onItemClick(SimpleRecyclerAdapter adapter, View view, int position) {
        PhysicalPoolDelActivity.onItemClick(adapter, view, position);
    }

    @Override
    public final void migrationNotify(List summaryParams, String error) {
        ac.b(summaryParams, error);
    }
}
