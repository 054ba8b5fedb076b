/*
 * When a relation item is clicked, opens the relation choice dialog for the current user, with
 * RelationActionsCallback reloading relation data once the dialog reports back.
 */
package app.personal.ui;

import com.star.cosmo.main.user.RelationActivity;

import main.ui.RelationAdapter;

public final class RelationClickListener implements RelationAdapter.OnRelationClickListener {
    public final RelationActivity activity;

    public RelationClickListener(RelationActivity relationActivity) {
        this.activity = relationActivity;
    }

    @Override
    public final void onClick() {
        RelationActivity this$0 = this.activity;
        // A null avatar is passed as an empty string, so the dialog receives a non-null value.
        RelationChooseDialog relationChooseDialog = new RelationChooseDialog(this$0.getUserInfo().getUserId(), this$0.getUserInfo().getAvatar() != null ? this$0.getUserInfo().getAvatar() : "", new RelationActionsCallback(this$0));
        relationChooseDialog.show(this$0.getSupportFragmentManager(), relationChooseDialog.getTag());
    }
}
