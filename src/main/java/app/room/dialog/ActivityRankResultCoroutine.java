package app.room.dialog;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.room.bean.GameConfigBean;

import toast.Toasts;

/**
 * Applies the activity-rank hide flag from a config response. The response may be null.
 */
@hm.e_2(c = "com.star.cosmo.room.ui.dialog.GameSingingDialog$getUserIsHideActivityRank$2", f = "GameSingingDialog.kt", l = {}, m = "invokeSuspend")
public final class ActivityRankResultCoroutine extends hm.i_2 implements om.p_2 {
    public final BaseResponse<GameConfigBean> response;
    public final GameSingingDialog dialog;

    public ActivityRankResultCoroutine(BaseResponse<GameConfigBean> baseResponse, GameSingingDialog gameSingingDialog, fm.d_2<? super ActivityRankResultCoroutine> continuation) {
        super(2, (fm.d_2) continuation);
        this.response = baseResponse;
        this.dialog = gameSingingDialog;
    }

    @Override
    public final fm.d_2<cm.p_2> create(Object obj, fm.d_2<?> continuation) {
        return (fm.d_2<cm.p_2>) (fm.d_2) new ActivityRankResultCoroutine(this.response, this.dialog, (fm.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ActivityRankResultCoroutine) (Object) create((ym.a0_2) obj, (fm.d_2) continuation)).invokeSuspend(cm.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        gm.a_2 suspended = gm.a_2.COROUTINE_SUSPENDED;
        c6.g_2.f(obj);
        if (this.response != null && this.response.getCode() == 200) {
            GameConfigBean data = this.response.getData();
            // A success with no data returns null. It leaves the flag unchanged and shows no
            // toast.
            if (data == null) {
                return null;
            }
            GameSingingDialog.setActivityRankHidden(this.dialog, data.is_hide());
        } else {
            // Any other code, or a null response, shows the server message.
            Toasts.show(this.response != null ? this.response.getMsg() : null);
        }
        return cm.p_2.a;
    }
}
