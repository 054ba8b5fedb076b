package app.di;

import app.account.sms.SmsActivityInjector;
import app.account.sms.SmsDetailActivityInjector;
import app.account.sms.SmsEditActivityInjector;
import app.account.sms.SmsListActivityInjector;
import app.account.sms.SettingLoginPasswordActivityInjector;
import app.account.sms.LogoffAccountActivityInjector;

import app.account.verify.VerifyActivityInjector;

import app.base.ui.BaseActivityInjector;

import app.business.detail.BusinessDetailActivityInjector;
import app.business.info.BusinessInfoActivityInjector;
import app.business.list.BusinessListActivityInjector;
import app.business.ui.BusinessActivityInjector;

import app.common.base.CommonActivityInjector;
import app.common.base.Refreshable;

import app.layout.LayoutActivityInjector;

import app.main.ui.MainActivityInjector;
import app.main.ui.MainDetailActivityInjector;

import app.message.interaction.InteractionActivityInjector;
import app.message.notice.NoticeActivityInjector;
import app.message.ui.MessageActivityInjector;

import app.mine.callbacks.MineActivityInjector;
import app.mine.callbacks.MineDetailActivityInjector;
import app.mine.callbacks.MineEditActivityInjector;
import app.mine.callbacks.MineInfoActivityInjector;
import app.mine.callbacks.MineListActivityInjector;
import app.mine.callbacks.MineRecordActivityInjector;
import app.mine.callbacks.MineSettingActivityInjector;

import app.mine.guild.GuildActivityInjector;
import app.mine.guild.GuildDetailActivityInjector;
import app.mine.guild.GuildEditActivityInjector;
import app.mine.guild.GuildInfoActivityInjector;
import app.mine.guild.GuildListActivityInjector;
import app.mine.guild.GuildRecordActivityInjector;
import app.mine.guild.GuildSettingActivityInjector;

import app.mine.shop.ShopActivityInjector;
import app.mine.shop.ShopDetailActivityInjector;

import app.personal.ui.ActivityInjector;
import app.personal.ui.PersonalActivityInjector;
import app.personal.ui.PersonalDetailActivityInjector;

import app.room.create.CreateRoomActivityInjector;
import app.room.music.MusicActivityInjector;
import app.room.music.MusicListActivityInjector;
import app.room.rank.RankActivityInjector;
import app.room.roombase.RoomBaseActivityInjector;
import app.room.ui.RoomActivityInjector;

import app.search.ui.SearchActivityInjector;

import app.splash.ui.SplashActivityInjector;

import app.square.ui.SquareActivityInjector;
import app.square.ui.SquareDetailActivityInjector;

import app.ui.relation.RelationActivityInjector;
import app.ui.relation.Reloadable;

import app.wallet.WalletActivityInjector;
import app.wallet.WalletDetailActivityInjector;
import app.wallet.WalletListActivityInjector;

import app.web.ui.WebActivityInjector;
import app.web.ui.WebDetailActivityInjector;

public abstract class AppComponentBase implements SmsActivityInjector,
        SmsDetailActivityInjector,
        SmsListActivityInjector,
        SmsEditActivityInjector,
        VerifyActivityInjector,
        SettingLoginPasswordActivityInjector,
        LogoffAccountActivityInjector,
        BusinessActivityInjector,
        BusinessListActivityInjector,
        BusinessDetailActivityInjector,
        BusinessInfoActivityInjector,
        Refreshable,
        CommonActivityInjector,
        BaseActivityInjector,
        MainActivityInjector,
        MainDetailActivityInjector,
        PersonalActivityInjector,
        ActivityInjector,
        PersonalDetailActivityInjector,
        MessageActivityInjector,
        NoticeActivityInjector,
        InteractionActivityInjector,
        ShopActivityInjector,
        ShopDetailActivityInjector,
        GuildActivityInjector,
        GuildDetailActivityInjector,
        GuildListActivityInjector,
        GuildEditActivityInjector,
        GuildInfoActivityInjector,
        GuildSettingActivityInjector,
        GuildRecordActivityInjector,
        RelationActivityInjector,
        Reloadable,
        MineActivityInjector,
        MineDetailActivityInjector,
        MineListActivityInjector,
        MineEditActivityInjector,
        MineInfoActivityInjector,
        MineSettingActivityInjector,
        MineRecordActivityInjector,
        RoomActivityInjector,
        CreateRoomActivityInjector,
        MusicActivityInjector,
        MusicListActivityInjector,
        LayoutActivityInjector,
        RankActivityInjector,
        RoomBaseActivityInjector,
        SearchActivityInjector,
        SplashActivityInjector,
        SquareActivityInjector,
        SquareDetailActivityInjector,
        square.recommend.CommentEntryPoint,
        square.recommend.PosterEntryPoint,
        WalletActivityInjector,
        WalletDetailActivityInjector,
        WalletListActivityInjector,
        app.mine.callbacks.EventListener,
        WebActivityInjector,
        WebDetailActivityInjector,
        business.base.Injectable,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        dagger.hilt.android.components.ActivityComponent,
        dagger.hilt.internal.GeneratedComponent {
}
