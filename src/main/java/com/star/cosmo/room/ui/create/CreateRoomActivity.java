package com.star.cosmo.room.ui.create;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.account.sms.RouteNavigator;
import app.di.HiltActivity;
import app.room.create.RoomMemberFragment;
import toast.ToastUtil;

/**
 * The create-room screen (home's and the mine tab's create room; the app's components inject it as
 * CreateRoomActivityInjector): the form RoomMemberFragment, whose create button is the first commit's
 * WalletClickHandler kind 1, over CreateRoomViewModel. The room created opens in its place; a refusal
 * is shown as its message.
 */
@Route(path = "/module_room/CreateRoomActivity")
public final class CreateRoomActivity extends HiltActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new RoomMemberFragment()).commitNow();
        }
        CreateRoomViewModel viewModel = new ViewModelProvider(this).get(CreateRoomViewModel.class);
        viewModel.createdRoomId.observe(this, roomId -> {
            RouteNavigator.build("/module_room/RoomCommonActivity").withInt("extraRoomId", roomId).navigation(this);
            finish();
        });
        viewModel.errorMessage.observe(this, ToastUtil::show);
    }
}
