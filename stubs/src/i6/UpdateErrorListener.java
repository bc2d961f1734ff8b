// Stand-in for XUpdate (com.github.xuexiangjys:XUpdate; an update-error listener under a renamed minified name), not served here.
package i6;

import com.xuexiang.xupdate.entity.UpdateError;

public interface UpdateErrorListener {
    void onUpdateError(UpdateError error);
}
