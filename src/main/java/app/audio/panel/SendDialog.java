/*
 * Shows a confirmation dialog with an avatar, a name and up to two buttons, configured through
 * public fields the caller sets before showing it. onCreateView reads those fields once, loads the
 * avatar asynchronously with Coil, and hides any button whose text is null. The negative button
 * uses RoomMenuClickListener type 0 and the positive button RoomPanelClickListener type 0; both
 * dismiss the dialog first and then call the matching SendDialogListener method if a listener is
 * set.
 */
package app.audio.panel;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import listeners.WindowUtils;

import cn.tjldxq.star.R;

import coil.ImageLoader;
import coil.Coil;
import coil.request.ImageRequest;

public final class SendDialog extends DialogFragment {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Passed to Coil as the request data for the avatar image.
     */
    public String avatarUrl;
    public String negativeText;
    public String positiveText;
    /**
     * Shown in the tv_name view, not in a title bar.
     */
    public String title;
    public SendDialogListener listener;

    public interface SendDialogListener {
        void negativeClick();

        void positiveClick();
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Feature 1 is Window.FEATURE_NO_TITLE and has to be requested before the dialog gets
            // its content.
            dialog.requestWindowFeature(1);
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window = dialog2.getWindow();
            if (window != null) {
                WindowUtils.applyBackground(0, window);
            }
        }
        View inflate = layoutInflater.inflate(R.layout.common_all_send_dialog, null);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.iv_avatar);
        ((TextView) inflate.findViewById(R.id.tv_name)).setText(this.title);
        String str = this.avatarUrl;
        ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
        ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(imageView.getContext());
        imageRequestBuilder.data(str);
        imageRequestBuilder.target(imageView);
        // enqueue returns at once; the image is set on the view when Coil finishes loading it.
        imageLoader.enqueue(imageRequestBuilder.build());
        TextView textView = (TextView) inflate.findViewById(R.id.negativeButton);
        String str2 = this.negativeText;
        // Null negativeText hides the button with View.GONE (8) and leaves it without a click
        // listener.
        if (str2 != null) {
            textView.setText(str2);
            textView.setOnClickListener(new RoomMenuClickListener(this, 0));
        } else {
            textView.setVisibility(8);
        }
        TextView textView2 = (TextView) inflate.findViewById(R.id.positiveButton);
        String str3 = this.positiveText;
        // Null positiveText hides the positive button the same way.
        if (str3 != null) {
            textView2.setText(str3);
            textView2.setOnClickListener(new RoomPanelClickListener(this, 0));
        } else {
            textView2.setVisibility(8);
        }
        return inflate;
    }
}
