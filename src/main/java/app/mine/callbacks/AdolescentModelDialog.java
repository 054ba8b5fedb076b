/*
 * Builds the adolescent-mode bottom sheet from its layout and wires its three buttons. It checks
 * view binding by hand: each required child is looked up in turn, and the first one missing aborts
 * construction. Close and cancel only dismiss the sheet. Open routes to the adolescent-mode screen
 * through AdolescentModelClickAction, which dismisses the sheet afterwards.
 */
package app.mine.callbacks;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;

import cn.tjldxq.star.R;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.star.cosmo.main.ui.MainActivity;

import views.ViewUtils;

public final class AdolescentModelDialog extends BottomSheetDialog {
    /**
     * Kept so AdolescentModelClickAction can navigate from the host activity after the sheet is
     * gone.
     */
    public final AppCompatActivity activity;

    public AdolescentModelDialog(MainActivity mainActivity) {
        super(mainActivity, R.style.CommonAppBottomSheetDialogTheme);
        this.activity = mainActivity;
        // The view is inflated without a parent, and setContentView attaches it later.
        View view = getLayoutInflater().inflate(R.layout.mine_bottom_sheet_dialog_adolescent_model, null, false);
        // missingId always names the view being looked up, so the error below reports the first
        // absent one. For example, if cancel exists but close does not, missingId is R.id.close
        // when the nested checks fall through.
        int missingId = R.id.cancel;
        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.cancel);
        if (imageView != null) {
            missingId = R.id.close;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.close);
            if (textView != null) {
                missingId = R.id.open;
                TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.open);
                if (textView2 != null) {
                    missingId = R.id.title;
                    // The title is only checked for presence; no reference to it is kept.
                    if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.title)) != null) {
                        // The cast requires the layout's root view to be a LinearLayoutCompat.
                        setContentView((LinearLayoutCompat) view);
                        ViewUtils.onClick(textView, new ConfirmDismissAction(this));
                        ViewUtils.onClick(imageView, new CancelDismissAction(this));
                        ViewUtils.onClick(textView2, new AdolescentModelClickAction(this));
                        return;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // Reached whenever any lookup returns null; the message carries the full resource name of
        // that id.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
