// Stand-in for androidx.databinding's DataBinderMapper (databinding-runtime is served only from
// Google's Maven repository): the base of the mapper the data binding compiler writes per module
// (com.star.cosmo.room.DataBinderMapperImpl) and per library. The real DataBindingUtil asks the
// mappers for a layout's binding; this stand-in's DataBindingUtil.inflate does not (a layout's
// root android:tag names its binding class), so nothing calls a mapper here.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
