/*
 * A click listener carries a view, two extra objects and an action code. Code 0 moves the login
 * ViewPager2 to its second page without animation. It then restyles both tabs and the background
 * so the right tab looks selected, mirroring LoginTabClickListener, which does the same for the
 * left tab. Any other code passes an edit text, a text view, a GiftNumInputDialog and the clicked
 * view to GiftNumInputDialog's static method b.
 */
package app.account.sms;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import cn.tjldxq.star.R;

import com.cosmo.account.ui.account.LoginActivity;
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.GiftNumInputDialog;

import account.databinding.ActivityLoginBinding;

public final class LoginPageClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Its type depends on the action code: a ViewPager2 for code 0, an EditText otherwise. It is
     * cast in onClick.
     */
    public final View targetView;
    public final Object firstArg;
    public final Object secondArg;

    public LoginPageClickListener(View view, Object obj, Object obj2, int i10) {
        this.action = i10;
        this.targetView = view;
        this.firstArg = obj;
        this.secondArg = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;
        View targetView = this.targetView;
        switch (action) {
            case 0:
                {
                    ViewPager2 loginViewPage = (ViewPager2) targetView;
                    LoginActivity.LoginViewPageAdapter loginViewPageAdapter = (LoginActivity.LoginViewPageAdapter) firstArg;
                    LoginActivity loginActivity = (LoginActivity) secondArg;
                    // Switch to the right page and highlight its tab
                    loginViewPage.setCurrentItem(1, false);
                    // Notified after the page switch, so every page is rebound for the new
                    // position.
                    loginViewPageAdapter.notifyDataSetChanged();
                    ((ActivityLoginBinding) loginActivity.getBinding()).leftTab.setTextColor(loginActivity.getResources().getColor(R.color.common_ff616161));
                    ((ActivityLoginBinding) loginActivity.getBinding()).backgroundImage.setImageResource(R.mipmap.login_background_page_right);
                    ((ActivityLoginBinding) loginActivity.getBinding()).leftTab.setTextSize(16.0F);
                    ((ActivityLoginBinding) loginActivity.getBinding()).rightTab.setTextColor(loginActivity.getResources().getColor(R.color.common_ff212121));
                    ((ActivityLoginBinding) loginActivity.getBinding()).rightTab.setTextSize(18.0F);
                    ((ActivityLoginBinding) loginActivity.getBinding()).rightTab
                            .setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.common_normal_indicator);
                    ((ActivityLoginBinding) loginActivity.getBinding()).leftTab.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    // After these calls the right tab has size 18, the darker color and the
                    // indicator drawable below it, and the left tab has size 16 and no drawable.
                    // Single-argument setTextSize uses scaled pixels.
                    return;
                }
            default:
                // targetView, firstArg and secondArg are cast to the types b takes, so the
                // constructor must receive them in that order.
                GiftNumInputDialog.b((EditText) targetView, (TextView) firstArg, (GiftNumInputDialog) secondArg, view);
                return;
        }
    }
}
