package business.adapter;

import android.app.Activity;
import android.view.View;

/** Shared toolbar navigation click: kind 1 (a message screen) goes back; kind 2 is the room ban-mic sheet's ban option;
 * kind 3 is the mic select sheet's first option (reports 1, then closes the sheet). */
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
            case 2: {
                // The room's ban-mic sheet: its ban option is reported, then the sheet closes.
                app.room.dialog.BanMicDialog dialog = (app.room.dialog.BanMicDialog) host;
                dialog.onSelected.invoke("禁麦");
                dialog.dismiss();
                return;
            }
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
