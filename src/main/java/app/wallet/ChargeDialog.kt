package app.wallet

import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cn.tjldxq.star.R
import com.star.cosmo.wallet.bean.ChargeList

/**
 * The pay confirmation of a recharge package: its coins and price, and the pay button, whose
 * click goes to listener (the screen's pay click) and closes the dialog.
 */
class ChargeDialog(activity: AppCompatActivity) : Dialog(activity) {
    var listener: View.OnClickListener? = null
    var charge: ChargeList.Charge? = null
        private set

    init {
        setContentView(R.layout.wallet_dialog_charge)
        findViewById<View>(R.id.btnPay)!!.setOnClickListener { view ->
            dismiss()
            listener?.onClick(view)
        }
    }

    fun bindCharge(charge: ChargeList.Charge) {
        this.charge = charge
        findViewById<TextView>(R.id.tvCoin)!!.text = "${charge.coin}金币"
        findViewById<TextView>(R.id.tvPrice)!!.text = "¥${charge.price}"
    }
}
