/*
 * A click listener for the left login tab moves the login ViewPager2 to its first page without
 * animation and rebinds the page adapter. It then restyles the activity's tabs and background so
 * the left tab appears selected. Case 0 of LoginPageClickListener applies the same styling
 * mirrored for the right tab, so keep the sizes, colors and drawables of the two in step.
 */
package app.account.sms;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import cn.tjldxq.star.R;

import com.cosmo.account.ui.account.LoginActivity;

import account.databinding.ActivityLoginBinding;

public final class LoginTabClickListener implements View.OnClickListener {
    public final ViewPager2 loginViewPage;
    public final LoginActivity.LoginViewPageAdapter loginViewPageAdapter;
    /**
     * Supplies the binding and resources for the restyle. The left tab ends at size 18 with the
     * indicator drawable, and the right tab at size 16 with none.
     */
    public final LoginActivity loginActivity;

    public LoginTabClickListener(ViewPager2 viewPager2, LoginActivity.LoginViewPageAdapter loginViewPageAdapter, LoginActivity loginActivity) {
        this.loginViewPage = viewPager2;
        this.loginViewPageAdapter = loginViewPageAdapter;
        this.loginActivity = loginActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ViewPager2 loginViewPage = this.loginViewPage;
        LoginActivity.LoginViewPageAdapter loginViewPageAdapter = this.loginViewPageAdapter;
        LoginActivity loginActivity = this.loginActivity;
        // Switch to the left page and highlight its tab
        loginViewPage.setCurrentItem(0, false);
        // Called after setCurrentItem, so every page is rebound for the new position.
        loginViewPageAdapter.notifyDataSetChanged();
        ((ActivityLoginBinding) loginActivity.getBinding()).rightTab.setTextColor(loginActivity.getResources().getColor(R.color.common_ff616161));
        ((ActivityLoginBinding) loginActivity.getBinding()).backgroundImage.setImageResource(R.mipmap.login_background_page_left);
        ((ActivityLoginBinding) loginActivity.getBinding()).leftTab.setTextSize(18.0F);
        ((ActivityLoginBinding) loginActivity.getBinding()).leftTab.setTextColor(loginActivity.getResources().getColor(R.color.common_ff212121));
        ((ActivityLoginBinding) loginActivity.getBinding()).rightTab.setTextSize(16.0F);
        ((ActivityLoginBinding) loginActivity.getBinding()).rightTab.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        ((ActivityLoginBinding) loginActivity.getBinding()).leftTab.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.common_normal_indicator);
    }
}
