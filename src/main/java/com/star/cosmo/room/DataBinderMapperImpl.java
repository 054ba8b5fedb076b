/*
 * Maps this module's layout resources to the binding objects the androidx data binding library
 * builds for them. A layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a dense
 * local number from 1 to 48. The single-view getDataBinder switches on that number, checks the
 * root view's tag against one fixed string, and constructs the matching binding class. getLayoutId
 * runs the other way, turning such a tag back into an R.layout id through InnerLayoutIdLookup,
 * while convertBrIdToString resolves binding-variable ids through InnerBrLookup. All three tables
 * are filled in static initializers, so each is complete before any method reads it.
 */
package com.star.cosmo.room;

import databinding.RoomMixerBinding;
import databinding.RoomDialogGameBoxPurchaseCoinBinding;
import databinding.MicRelationDialogBinding;
import ai.RoomDialogReportBinding;
import databinding.GamePurchaseCoinBinding;
import databinding.RoomDialogWebviewBinding;
import ai.RoomDialogAnchorManagerBinding;
import app.room.databinding.BanMicBinding;
import ai.RoomDialogBoxDescBinding;
import databinding.RaffleBinding;
import app.room.databinding.RoomDialogChangePwBinding;
import databinding.ChooseTimeDialogBinding;
import databinding.RoomConfigBinding;
import ai.RoomDialogEmojiBinding;
import databinding.RoomDialogEndLiveBinding;
import ai.RoomDialogEnterPwBinding;
import app.room.databinding.RoomDialogGameBoxBinding;
import databinding.RoomDialogGameBoxObtainBinding;
import databinding.GamePurchaseSuccessBinding;
import databinding.GamePurchaseBinding;
import ai.RoomDialogInviteBinding;
import app.room.databinding.RemarkBinding;
import databinding.MessageDialogBinding;
import databinding.CountMicDialogBinding;
import roombinding.DispatchOrderBinding;
import ai.RoomDialogNoticeBinding;
import databinding.SeatManagerBinding;
import databinding.ConversationSettingsBinding;
import ai.RoomDialogOrderListBinding;
import databinding.RoomDialogOwnerSeftBinding;
import ai.RoomDialogPersonalInfoBinding;
import databinding.RelationResultBinding;
import ai.RoomDialogRoomBgEditBinding;
import ai.RoomDialogRoomInfoEditBinding;
import databinding.ScreenManagerBinding;
import databinding.RoomDialogSeftBinding;
import ai.RoomDialogSelectGiftBinding;
import ai.RoomDialogSortMicBinding;
import ai.RoomDialogWishComeTrueBinding;
import ai.RoomFragmentGiftPageBinding;
import ai.RoomFragmentInvitePageBinding;
import databinding.RoomMicSelectPopupBinding;
import app.room.databinding.RoomRelationSelectBinding;
import databinding.RelationTimeBinding;
import ai.RoomSelectWishGiftDialogBinding;
import databinding.RoomDialogGameObtainBinding;
import app.room.databinding.RoomDialogKickoutTimeBinding;
import app.room.databinding.GameSingingBinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.tjldxq.star.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout handled here has to appear in three places that are kept in step: a LAYOUT_ constant
 * and its put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a tag
 * pair in InnerLayoutIdLookup. If one of these is left out, the layout works in only one
 * direction. For example, getLayoutId could find a tag for which getDataBinder then returns null.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
  /**
   * Local numbers run from 1 to 48 with no gaps or repeats. 0 is left unused because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats any value not above 0
   * as a layout outside this module. A new layout takes the next number, 49.
   */
  private static final int LAYOUT_ROOMDIALOGANCHORMANAGER = 1;

  private static final int LAYOUT_ROOMDIALOGBANMIC = 2;

  private static final int LAYOUT_ROOMDIALOGBOXDESC = 3;

  private static final int LAYOUT_ROOMDIALOGBOXOBTAIN = 4;

  private static final int LAYOUT_ROOMDIALOGCHANGEPW = 5;

  private static final int LAYOUT_ROOMDIALOGCHOOSETIME = 6;

  private static final int LAYOUT_ROOMDIALOGCONFIG = 7;

  private static final int LAYOUT_ROOMDIALOGEMOJI = 8;

  private static final int LAYOUT_ROOMDIALOGENDLIVE = 9;

  private static final int LAYOUT_ROOMDIALOGENTERPW = 10;

  private static final int LAYOUT_ROOMDIALOGGAMEBOX = 11;

  private static final int LAYOUT_ROOMDIALOGGAMEBOXOBTAIN = 12;

  private static final int LAYOUT_ROOMDIALOGGAMEBOXPURCHASECOIN = 13;

  private static final int LAYOUT_ROOMDIALOGGAMEBOXPURCHASESUCCESS = 14;

  private static final int LAYOUT_ROOMDIALOGGAMEOBTAIN = 15;

  private static final int LAYOUT_ROOMDIALOGGAMEPURCHASECOIN = 16;

  private static final int LAYOUT_ROOMDIALOGGAMEPURCHASESUCCESS = 17;

  private static final int LAYOUT_ROOMDIALOGGAMESINGING = 18;

  private static final int LAYOUT_ROOMDIALOGINVITE = 19;

  private static final int LAYOUT_ROOMDIALOGKICKOUTREASON = 20;

  private static final int LAYOUT_ROOMDIALOGKICKOUTTIME = 21;

  private static final int LAYOUT_ROOMDIALOGMESSAGE = 22;

  private static final int LAYOUT_ROOMDIALOGMICCOUNT = 23;

  private static final int LAYOUT_ROOMDIALOGMICRELATION = 24;

  private static final int LAYOUT_ROOMDIALOGMIXER = 25;

  private static final int LAYOUT_ROOMDIALOGNEWORDER = 26;

  private static final int LAYOUT_ROOMDIALOGNOTICE = 27;

  private static final int LAYOUT_ROOMDIALOGONSEATMANAGER = 28;

  private static final int LAYOUT_ROOMDIALOGONSEATMODEL = 29;

  private static final int LAYOUT_ROOMDIALOGORDERLIST = 30;

  private static final int LAYOUT_ROOMDIALOGOWNERSEFT = 31;

  private static final int LAYOUT_ROOMDIALOGPERSONALINFO = 32;

  private static final int LAYOUT_ROOMDIALOGRELATIONRESULT = 33;

  private static final int LAYOUT_ROOMDIALOGREPORT = 34;

  private static final int LAYOUT_ROOMDIALOGROOMBGEDIT = 35;

  private static final int LAYOUT_ROOMDIALOGROOMINFOEDIT = 36;

  private static final int LAYOUT_ROOMDIALOGSCREENMANAGER = 37;

  private static final int LAYOUT_ROOMDIALOGSEFT = 38;

  private static final int LAYOUT_ROOMDIALOGSELECTGIFT = 39;

  private static final int LAYOUT_ROOMDIALOGSORTMIC = 40;

  private static final int LAYOUT_ROOMDIALOGWEBVIEW = 41;

  private static final int LAYOUT_ROOMDIALOGWISHCOMETRUE = 42;

  private static final int LAYOUT_ROOMFRAGMENTGIFTPAGE = 43;

  private static final int LAYOUT_ROOMFRAGMENTINVITEPAGE = 44;

  private static final int LAYOUT_ROOMMICSELECTPOPUP = 45;

  private static final int LAYOUT_ROOMRELATIONSELECTPOPUP = 46;

  private static final int LAYOUT_ROOMRELATIONTIMEPOPUP = 47;

  private static final int LAYOUT_ROOMSELECTWISHGIFTDIALOG = 48;

  /**
   * Keyed by R.layout resource id, valued by the LAYOUT_ constants above. 48 is only the starting
   * capacity; the array grows if more entries are put. The field is public and mutable, and
   * getDataBinder uses whatever it holds at call time.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(48);

  static {
    // Runs once, when the class is initialized, so the table is full before the first
    // getDataBinder call. Each R.layout id gets its own constant. If two ids shared one constant,
    // both would reach the same case, and the tag check there would reject one of them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_anchor_manager, LAYOUT_ROOMDIALOGANCHORMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_ban_mic, LAYOUT_ROOMDIALOGBANMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_box_desc, LAYOUT_ROOMDIALOGBOXDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_box_obtain, LAYOUT_ROOMDIALOGBOXOBTAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_change_pw, LAYOUT_ROOMDIALOGCHANGEPW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_choose_time, LAYOUT_ROOMDIALOGCHOOSETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_config, LAYOUT_ROOMDIALOGCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_emoji, LAYOUT_ROOMDIALOGEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_end_live, LAYOUT_ROOMDIALOGENDLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_enter_pw, LAYOUT_ROOMDIALOGENTERPW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_game_box, LAYOUT_ROOMDIALOGGAMEBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_game_box_obtain, LAYOUT_ROOMDIALOGGAMEBOXOBTAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_game_box_purchase_coin, LAYOUT_ROOMDIALOGGAMEBOXPURCHASECOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_game_box_purchase_success, LAYOUT_ROOMDIALOGGAMEBOXPURCHASESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_game_obtain, LAYOUT_ROOMDIALOGGAMEOBTAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_game_purchase_coin, LAYOUT_ROOMDIALOGGAMEPURCHASECOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_game_purchase_success, LAYOUT_ROOMDIALOGGAMEPURCHASESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_game_singing, LAYOUT_ROOMDIALOGGAMESINGING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_invite, LAYOUT_ROOMDIALOGINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_kickout_reason, LAYOUT_ROOMDIALOGKICKOUTREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_kickout_time, LAYOUT_ROOMDIALOGKICKOUTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_message, LAYOUT_ROOMDIALOGMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_mic_count, LAYOUT_ROOMDIALOGMICCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_mic_relation, LAYOUT_ROOMDIALOGMICRELATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_mixer, LAYOUT_ROOMDIALOGMIXER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_new_order, LAYOUT_ROOMDIALOGNEWORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_notice, LAYOUT_ROOMDIALOGNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_onseat_manager, LAYOUT_ROOMDIALOGONSEATMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_onseat_model, LAYOUT_ROOMDIALOGONSEATMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_order_list, LAYOUT_ROOMDIALOGORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_owner_seft, LAYOUT_ROOMDIALOGOWNERSEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_personal_info, LAYOUT_ROOMDIALOGPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_relation_result, LAYOUT_ROOMDIALOGRELATIONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_report, LAYOUT_ROOMDIALOGREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_room_bg_edit, LAYOUT_ROOMDIALOGROOMBGEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_room_info_edit, LAYOUT_ROOMDIALOGROOMINFOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_screen_manager, LAYOUT_ROOMDIALOGSCREENMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_seft, LAYOUT_ROOMDIALOGSEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_select_gift, LAYOUT_ROOMDIALOGSELECTGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_sort_mic, LAYOUT_ROOMDIALOGSORTMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_webview, LAYOUT_ROOMDIALOGWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_wish_come_true, LAYOUT_ROOMDIALOGWISHCOMETRUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_fragment_gift_page, LAYOUT_ROOMFRAGMENTGIFTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_fragment_invite_page, LAYOUT_ROOMFRAGMENTINVITEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_mic_select_popup, LAYOUT_ROOMMICSELECTPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_relation_select_popup, LAYOUT_ROOMRELATIONSELECTPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_relation_time_popup, LAYOUT_ROOMRELATIONTIMEPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_select_wish_gift_dialog, LAYOUT_ROOMSELECTWISHGIFTDIALOG);
  }

  /**
   * Called with the root view of an inflated layout and that layout's R.layout id. It returns a
   * new binding, returns null for a layout outside this module, or throws when the tag is missing
   * or doesn't match.
   */
  @Override
  public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View view, int layoutId) {
    // Translates the app-wide resource id into the local number. For an id this table lacks, such
    // as a layout of a dependency library, the lookup yields 0 and the method goes straight to the
    // final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Each case compares the root view's tag with one fixed string built from the layout's name.
      // A view whose tag names a different layout than layoutId therefore throws rather than
      // receiving a binding.
      final Object tag = view.getTag();
      // A null tag throws RuntimeException before the switch, so a known layout with an untagged
      // root never reaches its case. This differs from an unknown layoutId, which returns null
      // without looking at the tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: an exact equals against a string ending in "_0", returning
      // a new binding on a match and throwing IllegalArgumentException with the received tag
      // otherwise. No case falls through, since each branch returns or throws. Example:
      // R.layout.room_dialog_ban_mic gives 2. A tag of "layout/room_dialog_ban_mic_0" then returns
      // a new BanMicBinding, while "layout/room_dialog_ban_mic_1" throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ROOMDIALOGANCHORMANAGER: {
          if("layout/room_dialog_anchor_manager_0".equals(tag)) {
            return new RoomDialogAnchorManagerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_anchor_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGBANMIC: {
          if("layout/room_dialog_ban_mic_0".equals(tag)) {
            return new BanMicBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_ban_mic is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGBOXDESC: {
          if("layout/room_dialog_box_desc_0".equals(tag)) {
            return new RoomDialogBoxDescBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_box_desc is invalid. Received: " + tag);
        }
        // A binding class need not carry its layout's name: room_dialog_box_obtain is bound by
        // RaffleBinding, and several cases below follow the same pattern. When tracing which
        // binding a dialog gets, search by the layout name here, not by the class name.
        case  LAYOUT_ROOMDIALOGBOXOBTAIN: {
          if("layout/room_dialog_box_obtain_0".equals(tag)) {
            return new RaffleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_box_obtain is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGCHANGEPW: {
          if("layout/room_dialog_change_pw_0".equals(tag)) {
            return new RoomDialogChangePwBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_change_pw is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGCHOOSETIME: {
          if("layout/room_dialog_choose_time_0".equals(tag)) {
            return new ChooseTimeDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_choose_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGCONFIG: {
          if("layout/room_dialog_config_0".equals(tag)) {
            return new RoomConfigBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_config is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGEMOJI: {
          if("layout/room_dialog_emoji_0".equals(tag)) {
            return new RoomDialogEmojiBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_emoji is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGENDLIVE: {
          if("layout/room_dialog_end_live_0".equals(tag)) {
            return new RoomDialogEndLiveBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_end_live is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGENTERPW: {
          if("layout/room_dialog_enter_pw_0".equals(tag)) {
            return new RoomDialogEnterPwBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_enter_pw is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGGAMEBOX: {
          if("layout/room_dialog_game_box_0".equals(tag)) {
            return new RoomDialogGameBoxBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_game_box is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGGAMEBOXOBTAIN: {
          if("layout/room_dialog_game_box_obtain_0".equals(tag)) {
            return new RoomDialogGameBoxObtainBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_game_box_obtain is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGGAMEBOXPURCHASECOIN: {
          if("layout/room_dialog_game_box_purchase_coin_0".equals(tag)) {
            return new RoomDialogGameBoxPurchaseCoinBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_game_box_purchase_coin is invalid. Received: " + tag);
        }
        // room_dialog_game_box_purchase_success builds GamePurchaseSuccessBinding, while
        // room_dialog_game_purchase_success, local number 17 below, builds GamePurchaseBinding.
        // The two similar names are easy to swap when editing.
        case  LAYOUT_ROOMDIALOGGAMEBOXPURCHASESUCCESS: {
          if("layout/room_dialog_game_box_purchase_success_0".equals(tag)) {
            return new GamePurchaseSuccessBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_game_box_purchase_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGGAMEOBTAIN: {
          if("layout/room_dialog_game_obtain_0".equals(tag)) {
            return new RoomDialogGameObtainBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_game_obtain is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGGAMEPURCHASECOIN: {
          if("layout/room_dialog_game_purchase_coin_0".equals(tag)) {
            return new GamePurchaseCoinBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_game_purchase_coin is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGGAMEPURCHASESUCCESS: {
          if("layout/room_dialog_game_purchase_success_0".equals(tag)) {
            return new GamePurchaseBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_game_purchase_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGGAMESINGING: {
          if("layout/room_dialog_game_singing_0".equals(tag)) {
            return new GameSingingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_game_singing is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGINVITE: {
          if("layout/room_dialog_invite_0".equals(tag)) {
            return new RoomDialogInviteBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_invite is invalid. Received: " + tag);
        }
        // room_dialog_kickout_reason is bound by RemarkBinding. The binding's package comes from
        // the imports, which are spread over several packages.
        case  LAYOUT_ROOMDIALOGKICKOUTREASON: {
          if("layout/room_dialog_kickout_reason_0".equals(tag)) {
            return new RemarkBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_kickout_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGKICKOUTTIME: {
          if("layout/room_dialog_kickout_time_0".equals(tag)) {
            return new RoomDialogKickoutTimeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_kickout_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGMESSAGE: {
          if("layout/room_dialog_message_0".equals(tag)) {
            return new MessageDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGMICCOUNT: {
          if("layout/room_dialog_mic_count_0".equals(tag)) {
            return new CountMicDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_mic_count is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGMICRELATION: {
          if("layout/room_dialog_mic_relation_0".equals(tag)) {
            return new MicRelationDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_mic_relation is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGMIXER: {
          if("layout/room_dialog_mixer_0".equals(tag)) {
            return new RoomMixerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_mixer is invalid. Received: " + tag);
        }
        // room_dialog_new_order builds DispatchOrderBinding, the only binding imported from the
        // roombinding package.
        case  LAYOUT_ROOMDIALOGNEWORDER: {
          if("layout/room_dialog_new_order_0".equals(tag)) {
            return new DispatchOrderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_new_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGNOTICE: {
          if("layout/room_dialog_notice_0".equals(tag)) {
            return new RoomDialogNoticeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGONSEATMANAGER: {
          if("layout/room_dialog_onseat_manager_0".equals(tag)) {
            return new SeatManagerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_onseat_manager is invalid. Received: " + tag);
        }
        // room_dialog_onseat_model is bound by ConversationSettingsBinding, whose name doesn't
        // follow the layout's.
        case  LAYOUT_ROOMDIALOGONSEATMODEL: {
          if("layout/room_dialog_onseat_model_0".equals(tag)) {
            return new ConversationSettingsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_onseat_model is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGORDERLIST: {
          if("layout/room_dialog_order_list_0".equals(tag)) {
            return new RoomDialogOrderListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGOWNERSEFT: {
          if("layout/room_dialog_owner_seft_0".equals(tag)) {
            return new RoomDialogOwnerSeftBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_owner_seft is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGPERSONALINFO: {
          if("layout/room_dialog_personal_info_0".equals(tag)) {
            return new RoomDialogPersonalInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_personal_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGRELATIONRESULT: {
          if("layout/room_dialog_relation_result_0".equals(tag)) {
            return new RelationResultBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_relation_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGREPORT: {
          if("layout/room_dialog_report_0".equals(tag)) {
            return new RoomDialogReportBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGROOMBGEDIT: {
          if("layout/room_dialog_room_bg_edit_0".equals(tag)) {
            return new RoomDialogRoomBgEditBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_room_bg_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGROOMINFOEDIT: {
          if("layout/room_dialog_room_info_edit_0".equals(tag)) {
            return new RoomDialogRoomInfoEditBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_room_info_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGSCREENMANAGER: {
          if("layout/room_dialog_screen_manager_0".equals(tag)) {
            return new ScreenManagerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_screen_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGSEFT: {
          if("layout/room_dialog_seft_0".equals(tag)) {
            return new RoomDialogSeftBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_seft is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGSELECTGIFT: {
          if("layout/room_dialog_select_gift_0".equals(tag)) {
            return new RoomDialogSelectGiftBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_select_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGSORTMIC: {
          if("layout/room_dialog_sort_mic_0".equals(tag)) {
            return new RoomDialogSortMicBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_sort_mic is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGWEBVIEW: {
          if("layout/room_dialog_webview_0".equals(tag)) {
            return new RoomDialogWebviewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGWISHCOMETRUE: {
          if("layout/room_dialog_wish_come_true_0".equals(tag)) {
            return new RoomDialogWishComeTrueBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_wish_come_true is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMFRAGMENTGIFTPAGE: {
          if("layout/room_fragment_gift_page_0".equals(tag)) {
            return new RoomFragmentGiftPageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for room_fragment_gift_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMFRAGMENTINVITEPAGE: {
          if("layout/room_fragment_invite_page_0".equals(tag)) {
            return new RoomFragmentInvitePageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for room_fragment_invite_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMMICSELECTPOPUP: {
          if("layout/room_mic_select_popup_0".equals(tag)) {
            return new RoomMicSelectPopupBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for room_mic_select_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMRELATIONSELECTPOPUP: {
          if("layout/room_relation_select_popup_0".equals(tag)) {
            return new RoomRelationSelectBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for room_relation_select_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMRELATIONTIMEPOPUP: {
          if("layout/room_relation_time_popup_0".equals(tag)) {
            return new RelationTimeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for room_relation_time_popup is invalid. Received: " + tag);
        }
        // Local number 48, the last one, matching the size given to INTERNAL_LAYOUT_ID_LOOKUP and
        // InnerLayoutIdLookup.sKeys. A new layout needs its own case after this one.
        case  LAYOUT_ROOMSELECTWISHGIFTDIALOG: {
          if("layout/room_select_wish_gift_dialog_0".equals(tag)) {
            return new RoomSelectWishGiftDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for room_select_wish_gift_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId has no entry in the lookup. The data binding library treats null
    // as "not handled by this mapper" and goes on to other mappers, such as those listed by
    // collectDependencies.
    return null;
  }

  /**
   * Overload for layouts whose root is several views. A null or empty array returns null, and a
   * known layout whose first view has no tag throws RuntimeException. Every other path also ends
   * in null, so no layout here gets a binding through this overload; bindings come only from the
   * single-view one.
   */
  @Override
  public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Guards the views[0] read below. Without it, an empty array would throw
    // ArrayIndexOutOfBoundsException instead of returning null.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload. Ids from other modules give 0 and skip
    // straight to the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; tags on the remaining views are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of getDataBinder's tag check: a full tag such as "layout/room_dialog_mixer_0" maps to
   * R.layout.room_dialog_mixer. Matching is exact, so a tag with another suffix or without the
   * "layout/" prefix returns 0, the same result as a null or unknown tag.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading the nested class here runs its static initializer on first use, so all 48 entries
    // are in place before the get.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test is needed here, because unboxing a missing entry would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id back into its name.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, and that null is passed straight back. Only
    // id 0 is present, so every other localId yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the libraries this module builds on, so layouts missing from
   * INTERNAL_LAYOUT_ID_LOOKUP can be resolved by the matching library mapper instead of this
   * class.
   */
  @Override
  public final List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six mappers added below. Each call constructs six new mapper objects;
    // nothing here caches them between calls.
    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.fraggjkee.smsconfirmationview.DataBinderMapperImpl());
    result.add(new com.tencent.qcloud.tuicore.DataBinderMapperImpl());
    result.add(new com.tencent.qcloud.tuikit.timcommon.DataBinderMapperImpl());
    result.add(new com.tencent.qcloud.tuikit.tuiconversation.DataBinderMapperImpl());
    return result;
  }

  /**
   * Sparse map from binding-variable id to name, read only by convertBrIdToString.
   */
  public static final class InnerBrLookup {
    /**
     * Initial capacity 1 matches the single entry put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 maps to "_all", the only binding-variable name this table holds.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-layout-id table for getLayoutId, the inverse of the tags checked in getDataBinder. Its
   * strings must match those 48 case strings exactly, since both sides use equals.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * 48 is only the initial capacity; HashMap resizes as it fills, so this number doesn't limit
     * how many tags can be stored.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(48);

    static {
      // Twelve calls of four pairs each give the 48 entries. They follow the same order as the
      // LAYOUT_ constants, which makes a missing or repeated layout easy to spot by comparing the
      // two lists.
      putTags(R.layout.room_dialog_anchor_manager, sKeys,
          "layout/room_dialog_anchor_manager_0", R.layout.room_dialog_ban_mic, "layout/room_dialog_ban_mic_0",
          R.layout.room_dialog_box_desc, "layout/room_dialog_box_desc_0", R.layout.room_dialog_box_obtain,
          "layout/room_dialog_box_obtain_0");
      putTags(R.layout.room_dialog_change_pw, sKeys,
          "layout/room_dialog_change_pw_0", R.layout.room_dialog_choose_time,
          "layout/room_dialog_choose_time_0", R.layout.room_dialog_config, "layout/room_dialog_config_0",
          R.layout.room_dialog_emoji, "layout/room_dialog_emoji_0");
      putTags(R.layout.room_dialog_end_live, sKeys,
          "layout/room_dialog_end_live_0", R.layout.room_dialog_enter_pw, "layout/room_dialog_enter_pw_0",
          R.layout.room_dialog_game_box, "layout/room_dialog_game_box_0",
          R.layout.room_dialog_game_box_obtain, "layout/room_dialog_game_box_obtain_0");
      putTags(R.layout.room_dialog_game_box_purchase_coin, sKeys,
          "layout/room_dialog_game_box_purchase_coin_0", R.layout.room_dialog_game_box_purchase_success,
          "layout/room_dialog_game_box_purchase_success_0", R.layout.room_dialog_game_obtain,
          "layout/room_dialog_game_obtain_0", R.layout.room_dialog_game_purchase_coin,
          "layout/room_dialog_game_purchase_coin_0");
      putTags(R.layout.room_dialog_game_purchase_success, sKeys,
          "layout/room_dialog_game_purchase_success_0", R.layout.room_dialog_game_singing,
          "layout/room_dialog_game_singing_0", R.layout.room_dialog_invite, "layout/room_dialog_invite_0",
          R.layout.room_dialog_kickout_reason, "layout/room_dialog_kickout_reason_0");
      putTags(R.layout.room_dialog_kickout_time, sKeys,
          "layout/room_dialog_kickout_time_0", R.layout.room_dialog_message, "layout/room_dialog_message_0",
          R.layout.room_dialog_mic_count, "layout/room_dialog_mic_count_0", R.layout.room_dialog_mic_relation,
          "layout/room_dialog_mic_relation_0");
      putTags(R.layout.room_dialog_mixer, sKeys, "layout/room_dialog_mixer_0",
          R.layout.room_dialog_new_order, "layout/room_dialog_new_order_0", R.layout.room_dialog_notice,
          "layout/room_dialog_notice_0", R.layout.room_dialog_onseat_manager,
          "layout/room_dialog_onseat_manager_0");
      putTags(R.layout.room_dialog_onseat_model, sKeys,
          "layout/room_dialog_onseat_model_0", R.layout.room_dialog_order_list,
          "layout/room_dialog_order_list_0", R.layout.room_dialog_owner_seft,
          "layout/room_dialog_owner_seft_0", R.layout.room_dialog_personal_info,
          "layout/room_dialog_personal_info_0");
      putTags(R.layout.room_dialog_relation_result, sKeys,
          "layout/room_dialog_relation_result_0", R.layout.room_dialog_report, "layout/room_dialog_report_0",
          R.layout.room_dialog_room_bg_edit, "layout/room_dialog_room_bg_edit_0",
          R.layout.room_dialog_room_info_edit, "layout/room_dialog_room_info_edit_0");
      putTags(R.layout.room_dialog_screen_manager, sKeys,
          "layout/room_dialog_screen_manager_0", R.layout.room_dialog_seft, "layout/room_dialog_seft_0",
          R.layout.room_dialog_select_gift, "layout/room_dialog_select_gift_0", R.layout.room_dialog_sort_mic,
          "layout/room_dialog_sort_mic_0");
      putTags(R.layout.room_dialog_webview, sKeys,
          "layout/room_dialog_webview_0", R.layout.room_dialog_wish_come_true,
          "layout/room_dialog_wish_come_true_0", R.layout.room_fragment_gift_page,
          "layout/room_fragment_gift_page_0", R.layout.room_fragment_invite_page,
          "layout/room_fragment_invite_page_0");
      // putTags always takes exactly four pairs. A layout count that is not a multiple of four
      // would leave pairs that need a direct sKeys.put or another helper.
      putTags(R.layout.room_mic_select_popup, sKeys,
          "layout/room_mic_select_popup_0", R.layout.room_relation_select_popup,
          "layout/room_relation_select_popup_0", R.layout.room_relation_time_popup,
          "layout/room_relation_time_popup_0", R.layout.room_select_wish_gift_dialog,
          "layout/room_select_wish_gift_dialog_0");
    }

    /**
     * Puts four tag -> R.layout id pairs; the tags follow their ids after the map (the order of
     * the calls above).
     */
    private static void putTags(int id1, HashMap<String, Integer> keys, String tag1, int id2, String tag2,
        int id3, String tag3, int id4, String tag4) {
      // HashMap.put replaces any existing value, so a tag passed twice keeps only the id from the
      // later call, and no error is raised.
      keys.put(tag1, id1);
      keys.put(tag2, id2);
      keys.put(tag3, id3);
      keys.put(tag4, id4);
    }
  }
}
