// Stand-in for androidx.databinding's DataBindingUtil (databinding-runtime is served only from
// Google's Maven repository). The real one finds a layout's binding class through the mapper the
// data binding compiler generates; here the layout's root view names it in android:tag (what
// <data class="..."> names in a data binding layout), and its static bind(View) builds it.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class DataBindingUtil {
    private DataBindingUtil() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(layoutId, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        Object tag = root.getTag();
        if (!(tag instanceof String)) {
            throw new IllegalArgumentException("layout " + inflater.getContext().getResources().getResourceEntryName(layoutId)
                    + " names no binding class in its root android:tag");
        }
        try {
            return (T) Class.forName((String) tag).getMethod("bind", View.class).invoke(null, root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot bind " + tag, e);
        }
    }
}
