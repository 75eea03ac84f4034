// Stand-in for androidx.viewbinding (not served by the registry here): the interface the Android Gradle plugin's
// generated bindings implement. The bindings in this tree are written by hand against it.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
