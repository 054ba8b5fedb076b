/*
 * Holds seven views of the publish screen, all passed into the constructor and stored without
 * lookup or checks; getRoot returns the LinearLayoutCompat.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of res/layout/square_activity_publish_poster.xml: the publish screen's text, its word
 * count, the picked images and the publish button. PublishPosterActivity inflates and binds it.
 */
public final class SquareActivityPublishPosterBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    public final EditText contentEditText;
    public final RecyclerView imagesRecyclerView;
    /**
     * llRoot is a separate LinearLayout field and not what getRoot returns; code that wants the
     * screen's top view must use rootView.
     */
    public final LinearLayout llRoot;
    public final Toolbar toolbar;
    public final TextView tvLimitNumber;
    public final TextView tvPublish;

    /**
     * Argument order matters: tvLimitNumber and tvPublish are both TextViews, so swapping them
     * still compiles and silently crosses the two.
     */
    public SquareActivityPublishPosterBinding(LinearLayoutCompat rootView, EditText contentEditText,
            RecyclerView imagesRecyclerView, LinearLayout llRoot, Toolbar toolbar, TextView tvLimitNumber,
            TextView tvPublish) {
        this.rootView = rootView;
        this.contentEditText = contentEditText;
        this.imagesRecyclerView = imagesRecyclerView;
        this.llRoot = llRoot;
        this.toolbar = toolbar;
        this.tvLimitNumber = tvLimitNumber;
        this.tvPublish = tvPublish;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
