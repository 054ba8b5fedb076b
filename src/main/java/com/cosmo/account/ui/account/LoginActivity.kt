/*
 * Drives the two-page login screen, SMS code and password, held in a ViewPager2 that only the tab
 * buttons can switch. initView reads the stored privacy flag, builds the pages pre-filled with the
 * mobile passed in, and registers for EventBus. observeData turns the view models' replies into
 * toasts or the SMS verification screen. A LoginCallBackEvent with code 0 chooses the next screen
 * and finishes this one. Registration in initView is paired with unregistration in onDestroy.
 */
package com.cosmo.account.ui.account

import account.databinding.ActivityLoginBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.account.sms.DispatchRunnable
import app.account.sms.HiltBaseActivity
import app.account.sms.LoginActionClickListener
import app.account.sms.LoginPageClickListener
import app.account.sms.LoginPasswordClickListener
import app.account.sms.LoginTabClickListener
import cn.tjldxq.star.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.cosmo.account.ui.verify.SmsViewModel
import com.tencent.mmkv.MMKV
import event.LoginCallBackEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import toast.ToastUtil

/**
 * The login screen: page 0 asks an SMS code for a mobile, page 1 logs in with mobile and
 * password. A login posts LoginCallBackEvent, on which the screen opens the main screen (a new
 * account's first login the first-login profile screen).
 */
@Route(path = "/module_account/LoginActivity")
class LoginActivity : HiltBaseActivity<ActivityLoginBinding, LoginViewModel>() {
    /**
     * Starts from the stored agreement value and then follows the checkbox. Writable from outside
     * through JvmField, so listener classes can read it before acting.
     */
    @JvmField
    var privacyAgreed = false

    /**
     * Scoped to this activity, so the observers and the page listeners see the same instance.
     */
    val loginViewModel: LoginViewModel by lazy { ViewModelProvider(this)[LoginViewModel::class.java] }

    /**
     * Exposed as the Lazy itself so Java listeners can reach it. The SmsViewModel is created on
     * the first read of value, which observeData performs.
     */
    @JvmField
    val smsViewModelLazy: Lazy<SmsViewModel> = lazy { ViewModelProvider(this)[SmsViewModel::class.java] }

    override fun createBinding(): ActivityLoginBinding = ActivityLoginBinding.inflate(layoutInflater)

    override fun initView(binding: ActivityLoginBinding) {
        // Registered before the pages exist, so a login event posted from either page is delivered
        // to onLoginCallBackEvent.
        EventBus.getDefault().register(this)
        // Defaults to false when nothing is stored. The checkbox listener below changes only this
        // field and does not write the value back to MMKV.
        privacyAgreed = MMKV.mmkvWithID("mmkv.config").decodeBool("mmkv.privacy", false)
        binding.privacyCheck.isChecked = privacyAgreed
        binding.privacyCheck.setOnCheckedChangeListener { _, checked -> privacyAgreed = checked }
        // A missing extra becomes an empty string, so both pages' fields are set to empty text
        // rather than receiving null.
        val adapter = LoginViewPageAdapter(this, intent.getStringExtra("extraMobile") ?: "")
        binding.loginViewPage.adapter = adapter
        // Swiping is off, so the page changes only through the tab listeners or the posted
        // runnable.
        binding.loginViewPage.isUserInputEnabled = false
        binding.leftTab.setOnClickListener(LoginTabClickListener(binding.loginViewPage, adapter, this))
        binding.rightTab.setOnClickListener(LoginPageClickListener(binding.loginViewPage, adapter, this, 0))
        // Opened for a password login: switch to the password page once the pages are laid out.
        if (intent.getBooleanExtra("extraPasswordLogin", false)) {
            binding.root.post(DispatchRunnable(this, 0))
        }
    }

    override fun observeData() {
        // The loading is dismissed on every reply. Only code 200 shows the toast and opens
        // verification with the phone held by the view model; any other code closes the loading
        // without a message here.
        loginViewModel.smsCodeResponse.observe(this) { response ->
            loadingRef.dismiss()
            if (response.code == 200) {
                ToastUtil.show("发送成功")
                ARouter.getInstance().build("/module_account/SmsVerificationActivity")
                    .withString("extraMobile", loginViewModel.phone)
                    .navigation(this)
            }
        }
        // Errors from either view model close the loading and show their text, whichever page made
        // the request.
        loginViewModel.errorMessage.observe(this) { loadingRef.dismiss(); ToastUtil.show(it) }
        smsViewModelLazy.value.errorMessage.observe(this) { loadingRef.dismiss(); ToastUtil.show(it) }
    }

    /**
     * Delivered on the main thread because it touches the loading dialog and starts an activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginCallBackEvent(event: LoginCallBackEvent) {
        // A non-zero code returns before the loading is dismissed, leaving this screen as it was.
        if (event.code != 0) return
        loadingRef.dismiss()
        // A new account first gets its gender and birthday; that screen goes on to the main screen.
        val next = if (event.firstLogin) "/module_main/FirstLoginInfoSelectActivity" else "/module_main/MainActivity"
        ARouter.getInstance().build(next).navigation(this)
        // Finished after navigating, so Back from the next screen does not return to login.
        finish()
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy, so no event reaches the activity while it is being
        // torn down.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /** A login page: the SMS page fills inputNumber, the password page the two edit texts. */
    class LoginPageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * lateinit: a holder fills only the fields of its own page, so reading another page's
         * field throws UninitializedPropertyAccessException.
         */
        lateinit var inputNumber: EditText
        lateinit var accountEditText: AppCompatEditText
        lateinit var passwordEditText: AppCompatEditText
    }

    /** The two login pages of the ViewPager2: 0 SMS code, 1 password. */
    class LoginViewPageAdapter(private val activity: LoginActivity, private val mobile: String) :
        RecyclerView.Adapter<LoginPageViewHolder>() {
        /**
         * Fixed at two pages, matching the two layouts chosen in onCreateViewHolder.
         */
        override fun getItemCount(): Int = 2

        /**
         * Using the position as the view type gives each page its own type, so a holder built for
         * one page is never bound to the other. For example, position 1 gives type 1, which is the
         * password layout.
         */
        override fun getItemViewType(position: Int): Int = position

        /**
         * All wiring happens here, once per page: the fields are looked up, pre-filled with the
         * mobile and given their click listeners. Each !! throws if the layout lacks that id.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoginPageViewHolder {
            val layout = if (viewType == 0) R.layout.item_login_sms else R.layout.item_login_password
            val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
            val holder = LoginPageViewHolder(view)
            if (viewType == 0) {
                holder.inputNumber = view.findViewById<EditText>(R.id.input_number)!!
                holder.inputNumber.setText(mobile)
                view.findViewById<Button>(R.id.get_code_button)!!
                    .setOnClickListener(LoginActionClickListener(activity, 0, holder))
            } else {
                holder.accountEditText = view.findViewById<AppCompatEditText>(R.id.account_edit_text)!!
                holder.accountEditText.setText(mobile)
                holder.passwordEditText = view.findViewById<AppCompatEditText>(R.id.password_edit_text)!!
                view.findViewById<Button>(R.id.password_login_button)!!
                    .setOnClickListener(LoginPasswordClickListener(activity, 0, holder))
            }
            return holder
        }

        /**
         * Empty because the pages have no per-position data: the holder is complete after
         * onCreateViewHolder, and rebinding would overwrite what the user typed.
         */
        override fun onBindViewHolder(holder: LoginPageViewHolder, position: Int) {}
    }
}
