/*
 * Holds the room settings views: the title and notice fields and the save button, each looked up
 * by id once when bind wraps the inflated root.
 */
package roombinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import cn.tjldxq.star.R;

/** Binding of res/layout/room_fragment_settings.xml: the room's title and notice in RoomSettingsFragment. */
public final class RoomNoticeBinding extends ViewDataBinding {
    public final EditText etTitle;
    public final EditText etNotice;
    public final View btnSave;

    /**
     * Private, so bind is the only way to build one.
     */
    private RoomNoticeBinding(View root) {
        super(root);
        etTitle = root.findViewById(R.id.etTitle);
        etNotice = root.findViewById(R.id.etNotice);
        btnSave = root.findViewById(R.id.btnSave);
    }

    public static RoomNoticeBinding bind(View view) {
        return new RoomNoticeBinding(view);
    }
}
