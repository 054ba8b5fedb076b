package app.room.dialog;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.room.bean.GamePoint;

import databinding.GameSingingDialogBinding;
import toast.Toasts;

/**
 * Applies a score response to the dialog. The response may be null.
 */
@hm.e_2(c = "com.star.cosmo.room.ui.dialog.GameSingingDialog$getScore$2", f = "GameSingingDialog.kt", l = {}, m = "invokeSuspend")
public final class ScoreResultCoroutine extends hm.i_2 implements om.p_2 {
    public final BaseResponse<GamePoint> response;
    public final GameSingingDialog dialog;

    public ScoreResultCoroutine(BaseResponse<GamePoint> baseResponse, GameSingingDialog gameSingingDialog, fm.d_2<? super ScoreResultCoroutine> continuation) {
        super(2, (fm.d_2) continuation);
        this.response = baseResponse;
        this.dialog = gameSingingDialog;
    }

    @Override
    public final fm.d_2<cm.p_2> create(Object obj, fm.d_2<?> continuation) {
        return (fm.d_2<cm.p_2>) (fm.d_2) new ScoreResultCoroutine(this.response, this.dialog, (fm.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ScoreResultCoroutine) (Object) create((ym.a0_2) obj, (fm.d_2) continuation)).invokeSuspend(cm.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        gm.a_2 suspended = gm.a_2.COROUTINE_SUSPENDED;
        c6.g_2.f(obj);
        if (this.response != null && this.response.getCode() == 200) {
            GameSingingDialogBinding scoreBinding = this.dialog.binding;
            if (scoreBinding == null) {
                pm.j_2.m("binding");
                throw null;
            }
            GamePoint data = this.response.getData();
            Integer point = data != null ? Integer.valueOf(data.getPoint()) : null;
            scoreBinding.tvScore.setText(String.valueOf(point));
        } else {
            boolean noScore = false;
            // Code 46001 is not reported as an error: the score reads "0" and no toast appears.
            if (this.response != null && this.response.getCode() == 46001) {
                noScore = true;
            }
            if (noScore) {
                GameSingingDialogBinding zeroBinding = this.dialog.binding;
                if (zeroBinding == null) {
                    pm.j_2.m("binding");
                    throw null;
                }
                zeroBinding.tvScore.setText("0");
            } else {
                // Every other case, including a null response, shows the server message. That
                // message is null when the response is null.
                String message = null;
                BaseResponse<GamePoint> baseResponse = this.response;
                if (baseResponse != null) {
                    message = baseResponse.getMsg();
                }
                Toasts.show(message);
            }
        }
        return cm.p_2.a;
    }
}
