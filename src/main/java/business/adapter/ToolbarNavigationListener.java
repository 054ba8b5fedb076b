package business.adapter;

import android.app.Activity;
import android.view.View;

/**
 * Shared toolbar navigation click: kind 1 (a message screen) goes back; kind 3 is the mic select
 * sheet's first option (reports 1, then closes the sheet).
 */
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
            case 3: {
                app.room.dialog.MicSelectBottomSheet sheet = (app.room.dialog.MicSelectBottomSheet) host;
                if (sheet.onSelected != null) {
                    sheet.onSelected.invoke(1);
                }
                sheet.dismiss();
                return;
            }
            default:
                ((Activity) host).finish();
        }
    }
}
