// Stand-in for androidx.viewbinding (not served here): the view-binding contract the app's
// generated binding classes implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
