package business.adapter;

import android.app.Activity;
import android.view.View;

/** Shared toolbar navigation click: kind 1 (a message screen) goes back. */
public final class ToolbarNavigationListener implements View.OnClickListener {
    private final Object host;
    private final int kind;

    public ToolbarNavigationListener(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            default:
                ((Activity) host).finish();
        }
    }
}
