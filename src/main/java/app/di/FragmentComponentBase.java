/*
 * Collects the fragment injector and callback interfaces, Hilt's FragmentComponent and its
 * view-model factory entry point into one abstract type with no body. FragmentComponentImpl
 * extends it and must supply each declared method. Adding an interface here therefore means adding
 * its methods there, or the build fails. DefaultViewModelFactories.FragmentEntryPoint is what
 * requires getHiltInternalFactoryFactory(), which FragmentComponentImpl forwards to
 * ViewModelComponentImpl.
 */
package app.di;

import app.base.ui.BaseFragmentInjector;

import app.business.detail.BusinessDetailFragmentInjector;
import app.business.detail.BusinessEditFragmentInjector;
import app.business.list.BusinessFragmentInjector;
import app.business.list.BusinessListFragmentInjector;

import app.home.HomeDetailFragmentInjector;
import app.home.HomeEditFragmentInjector;
import app.home.HomeFragmentInjector;
import app.home.HomeListFragmentInjector;
import app.home.Refreshable;

import app.layout.LayoutDetailFragmentInjector;
import app.layout.LayoutEditFragmentInjector;
import app.layout.LayoutFragmentInjector;
import app.layout.LayoutListFragmentInjector;

import app.message.ui.MessageFragmentInjector;

import app.mine.guild.GuildDetailFragmentInjector;
import app.mine.guild.GuildFragmentInjector;
import app.mine.guild.GuildListFragmentInjector;

import app.mine.shop.ShopDetailFragmentInjector;
import app.mine.shop.ShopEditFragmentInjector;
import app.mine.shop.ShopFragmentInjector;
import app.mine.shop.ShopListFragmentInjector;

import app.mine.ui.MineFragmentInjector;

import app.personal.ui.PersonalFragmentInjector;
import app.personal.ui.ProfileFragmentInjector;

import app.room.message.RoomMessageDetailFragmentInjector;
import app.room.message.RoomMessageDialogFragmentInjector;
import app.room.message.RoomMessageEditFragmentInjector;
import app.room.message.RoomMessageFragmentInjector;
import app.room.message.RoomMessageInfoFragmentInjector;
import app.room.message.RoomMessageListFragmentInjector;
import app.room.message.RoomMessageSettingFragmentInjector;

import app.room.rank.RankDetailFragmentInjector;
import app.room.rank.RankDialogFragmentInjector;
import app.room.rank.RankEditFragmentInjector;
import app.room.rank.RankFragmentInjector;
import app.room.rank.RankInfoFragmentInjector;
import app.room.rank.RankListFragmentInjector;
import app.room.rank.RankRecordFragmentInjector;
import app.room.rank.RankSettingFragmentInjector;

import app.room.roombase.RoomBaseDetailFragmentInjector;
import app.room.roombase.RoomBaseDialogFragmentInjector;
import app.room.roombase.RoomBaseFragmentInjector;

import app.room.ui.RoomDetailFragmentInjector;
import app.room.ui.RoomFragmentInjector;

import app.square.ui.SquareDetailFragmentInjector;
import app.square.ui.SquareFragmentInjector;

import app.ui.relation.RelationDetailFragmentInjector;
import app.ui.relation.RelationEditFragmentInjector;
import app.ui.relation.RelationFragmentInjector;
import app.ui.relation.RelationListFragmentInjector;

import app.wallet.ui.WalletFragmentInjector;

/**
 * The plain name Refreshable resolves to the imported app.home.Refreshable.
 * app.ui.relation.Refreshable has the same simple name, so it has to be written in full. If both
 * Refreshable interfaces declare the same method signature, one override in FragmentComponentImpl
 * serves both. Two methods with the same name and parameters but different return types could not
 * both be implemented, so watch for that when either interface changes. GeneratedComponent is a
 * Hilt marker with no methods.
 */
public abstract class FragmentComponentBase implements BusinessFragmentInjector,
        app.mine.shop.StoreInjector,
        BusinessListFragmentInjector,
        BusinessDetailFragmentInjector,
        BusinessEditFragmentInjector,
        HomeFragmentInjector,
        Refreshable,
        app.home.MainFragmentInjector,
        HomeDetailFragmentInjector,
        HomeListFragmentInjector,
        HomeEditFragmentInjector,
        BaseFragmentInjector,
        PersonalFragmentInjector,
        ProfileFragmentInjector,
        MessageFragmentInjector,
        MineFragmentInjector,
        ShopFragmentInjector,
        ShopDetailFragmentInjector,
        ShopListFragmentInjector,
        ShopEditFragmentInjector,
        GuildFragmentInjector,
        GuildDetailFragmentInjector,
        GuildListFragmentInjector,
        RelationFragmentInjector,
        RelationDetailFragmentInjector,
        RelationListFragmentInjector,
        RelationEditFragmentInjector,
        RoomFragmentInjector,
        RoomDetailFragmentInjector,
        RoomMessageFragmentInjector,
        RoomMessageDetailFragmentInjector,
        RoomMessageListFragmentInjector,
        RoomMessageEditFragmentInjector,
        RoomMessageInfoFragmentInjector,
        RoomMessageSettingFragmentInjector,
        RoomMessageDialogFragmentInjector,
        LayoutFragmentInjector,
        LayoutDetailFragmentInjector,
        LayoutListFragmentInjector,
        LayoutEditFragmentInjector,
        RankFragmentInjector,
        RankDetailFragmentInjector,
        RankListFragmentInjector,
        RankEditFragmentInjector,
        RankInfoFragmentInjector,
        RankSettingFragmentInjector,
        RankRecordFragmentInjector,
        RankDialogFragmentInjector,
        RoomBaseFragmentInjector,
        RoomBaseDetailFragmentInjector,
        RoomBaseDialogFragmentInjector,
        SquareFragmentInjector,
        SquareDetailFragmentInjector,
        WalletFragmentInjector,
        app.ui.relation.FollowEntryPoint, app.ui.relation.FansEntryPoint, app.ui.relation.Refreshable, app.ui.relation.TopScrollable,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
        dagger.hilt.android.components.FragmentComponent,
        dagger.hilt.internal.GeneratedComponent { }
