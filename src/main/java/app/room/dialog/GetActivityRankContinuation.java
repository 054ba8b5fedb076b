package app.room.dialog;

/**
 * Continuation for getUserIsHideActivityRank. result holds the value this continuation is resumed
 * with.
 */
@hm.e_2(c = "com.star.cosmo.room.ui.dialog.GameSingingDialog", f = "GameSingingDialog.kt", l = {285, 286}, m = "getUserIsHideActivityRank")
public final class GetActivityRankContinuation extends hm.c_2 {
    public Object result;
    public final GameSingingDialog dialog;
    public int labelState;
    public GameSingingDialog savedDialog;

    public GetActivityRankContinuation(GameSingingDialog gameSingingDialog, fm.d_2<? super GetActivityRankContinuation> continuation) {
        super((fm.d_2) continuation);
        this.dialog = gameSingingDialog;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so getUserIsHideActivityRank continues from its saved
        // state.
        this.labelState |= Integer.MIN_VALUE;
        return GameSingingDialog.getUserIsHideActivityRank(this.dialog, this);
    }
}
