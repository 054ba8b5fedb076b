/*
 * Wraps mine_activity_set_wallet_password. inflate builds the tree with no parent and casts its
 * root to LinearLayout. The constructor then looks up three inputs (password, confirmation, code)
 * and three texts (get-code, error, submit). Lookups are not checked, so any field is null if the
 * layout lacks that id.
 */
package app.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.tjldxq.star.R;

/** Binding of mine_activity_set_wallet_password. */
public final class SetWalletPasswordBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final EditText passwordInput;
    public final EditText confirmInput;
    public final EditText codeInput;
    public final TextView btnGetCode;
    public final TextView errorText;
    public final TextView btnSubmit;

    private SetWalletPasswordBinding(LinearLayout root) {
        rootView = root;
        passwordInput = root.findViewById(R.id.passwordInput);
        confirmInput = root.findViewById(R.id.confirmInput);
        codeInput = root.findViewById(R.id.codeInput);
        btnGetCode = root.findViewById(R.id.btnGetCode);
        errorText = root.findViewById(R.id.errorText);
        btnSubmit = root.findViewById(R.id.btnSubmit);
    }

    public static SetWalletPasswordBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's own layout_ attributes are not applied; the root must be
        // a LinearLayout or the cast throws.
        return new SetWalletPasswordBinding((LinearLayout) inflater.inflate(R.layout.mine_activity_set_wallet_password, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
