package com.tencent.lovelyvoice;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The data binding mapper of the app module, as the data binding compiler generates it: the
 * binding class of each layout, checked against the root tag "layout/<name>_0", and the mappers of
 * the modules that the app uses. Binding classes and module mappers are named, not referenced, so
 * that this mapper builds while some of them are still out of the build: a layout whose binding
 * class is out binds to null, and a module mapper that is out is left out.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final String[] MODULE_MAPPERS = {
      "app.binding.BindingMapperImpl",
      "com.tencent.melonteam.ui.chatui.ChatUiDataBinderMapper",
      "com.tencent.melonteam.ui.loginui.LoginDataBinderMapper",
      "app.mission.result.MissionDataBinderMapper",
  };

  /**
   * Layout names, their binding classes and their layout ids, in the same order. view_line_controller
   * is bound by app.databinding.AppDataBinderMapper, whose binding LineControllerView uses.
   */
  private static final String[] LAYOUT_NAMES = {
      "activity_main_radiowave",
      "activity_match_ui_guide",
      "activity_poilist",
      "activity_timeline_publish",
      "add_contract_list_item",
      "add_pics_layout",
      "app_im_list_item_conversation",
      "app_personal_image",
      "chat_aio_fragment",
      "chat_group_aio_fragment",
      "chat_group_member_count_view",
      "chat_group_member_item",
      "conversation_comment_item",
      "debug_fragment",
      "dialog_deny_reason",
      "dialog_guide_certification",
      "dialog_guide_superlike",
      "dialog_guide_upload_video",
      "dialog_guide_vip",
      "dialog_like_to_superlike",
      "dialog_notice_like_success",
      "dialog_party_code_match",
      "dynamic_list_banner",
      "fragment_account_wallet",
      "fragment_add_custom_contract",
      "fragment_certification_image_preview",
      "fragment_comment_notify_list",
      "fragment_company_school_edit",
      "fragment_completion_cover_guide",
      "fragment_cover_review_fail",
      "fragment_dynamic_feed",
      "fragment_edit_profile",
      "fragment_edit_profile_neo",
      "fragment_face_verify_guide",
      "fragment_feed",
      "fragment_fri_request",
      "fragment_guide_like",
      "fragment_image_pager_preview",
      "fragment_image_viewpager_item",
      "fragment_layout_test",
      "fragment_match_item_party",
      "fragment_matchui_item_person_count_down",
      "fragment_matchui_item_person_count_down_superlike",
      "fragment_matchui_pager_item_loading",
      "fragment_matchui_pager_item_no_more",
      "fragment_personal_profile",
      "fragment_personal_profile_notme",
      "fragment_profile_certification",
      "fragment_seen_today_subpage",
      "fragment_shake_feed_back_layout",
      "fragment_super_like_floating",
      "fragment_super_like_recharge",
      "fragment_super_like_word",
      "fragment_superlike_animate",
      "fragment_tinder_match_stack",
      "gift_notify_list_item",
      "griditem_mylikes_banner",
      "griditem_mylikes_person",
      "griditem_mylikes_person_title",
      "griditem_quaririo_countdown",
      "group_info_fragment",
      "group_info_title_fragment",
      "group_intro_fragment",
      "group_limit_fragment",
      "group_list_item",
      "im_aio_fri_request_skill",
      "im_aio_girl_question_tip_msg_item",
      "im_aio_like_tip_msg_item",
      "im_aio_meet_tip_msg_item",
      "im_aio_party_new_member_item",
      "im_dialog_contact_long_click_action",
      "item_add_pic_add",
      "item_add_pic_placehodler",
      "item_add_pic_show",
      "item_banner_invite_unlock",
      "item_banner_need_complete",
      "item_banner_waiting_unlock_boy",
      "item_banner_waiting_unlock_girl",
      "item_cover_example",
      "item_dialog_party_code_match",
      "item_dynamic_aio_profile",
      "item_dynamic_aio_video",
      "item_dynamic_feeds_head",
      "item_dynamic_image",
      "item_dynamic_loadmore",
      "item_dynamic_profile",
      "item_dynamic_profile_text",
      "item_dynamic_video",
      "item_edit_info_basic",
      "item_edit_info_picture",
      "item_edit_question_item",
      "item_fri_request",
      "item_fri_request_gift",
      "item_fri_request_wish",
      "item_girl_question_aio",
      "item_group_chat_members",
      "item_group_limit",
      "item_network_state",
      "item_person_open_gps",
      "item_review_base",
      "item_sublayout_review_audio",
      "item_sublayout_review_img",
      "item_sublayout_review_subtext",
      "item_tinderui_animation_loading_card",
      "item_tinderui_error_card",
      "item_tinderui_loading_card",
      "layout_banner_set_girlquestion",
      "layout_dynamic_list_data_error",
      "layout_match_with_question",
      "layout_matchui_slide_effect",
      "layout_normal_match",
      "layout_publish_title_bar",
      "layout_seen_today_empty_content",
      "layout_tinderui_guide",
      "layout_tinderui_slide_effect",
      "like_list_item",
      "list_item_comment_notify",
      "list_item_feed_detail",
      "list_item_feeds",
      "list_item_head",
      "list_item_poi",
      "message_tab_title_bar",
      "message_tab_title_bar_publish_btn",
      "message_tab_title_bar_tab",
      "mini_party_user_card",
      "mission_image_video_result_fragment",
      "my_billdetail_fragment",
      "party_member_list_item",
      "party_pick_member_list",
      "person_masonry_gift_layout",
      "personal_aboutme",
      "personal_contract",
      "personal_demand",
      "personal_feed",
      "personal_feed_guest",
      "personal_feed_guest_basic",
      "personal_feed_guest_item_head",
      "personal_interest",
      "personal_interest_notme",
      "personal_photo_illegal",
      "personal_qa_item",
      "personal_qa_item_edit",
      "personal_report",
      "personal_self_introduction",
      "personal_taginfo_notme",
      "profile_party_list_item",
      "publishing_feed_item",
      "service_debug_float_panel",
      "text_card_tags",
      "text_image_title",
      "view_gift_card",
      "widget_payment_recharge_edit_aside",
      "widget_payment_recharge_edittext_padding_bottom_30dp",
      "widget_payment_recharge_edittext_padding_bottom_80dp",
      "widget_progress_bar_level_up",
      "widgets_player_container",
  };

  private static final String[] BINDING_CLASSES = {
      "app.ui.binding.ContactListBinding",
      "app.ui.binding.LikeButtonsBinding",
      "app.ui.binding.PoiPickerBinding",
      "app.ui.binding.PublishLocationBindingImpl",
      "app.ui.binding.ProfileSkillBinding",
      "app.ui.binding.AddPicSectionBinding",
      "app.ui.binding.ConversationItemBinding2",
      "app.ui.binding.PImageBinding",
      "app.ui.binding.ChatAioFragmentBinding2",
      "app.ui.binding.ChatLayoutBinding",
      "app.ui.binding.ChatGroupMemberCountViewBindingImpl",
      "app.ui.binding.AvatarItemBinding",
      "app.ui.binding.CommentUnreadBinding",
      "app.ui.binding.PartyCodeInviteBinding",
      "app.ui.binding.DenyReasonBindingImpl",
      "app.ui.binding.TipsKnowBinding",
      "app.ui.binding.SuperLikeDialogBinding",
      "app.ui.binding.UploadVideoDialogBindingImpl",
      "app.ui.binding.VipBannerBindingImpl",
      "app.ui.binding.TitleButtonsBinding",
      "app.ui.binding.TitleDialogBinding",
      "app.ui.binding.PartyUserCardBinding",
      "app.ui.binding.DynamicBannerBindingImpl",
      "app.ui.binding.PaymentRechargeBinding",
      "app.ui.binding.AddCustomContractBinding",
      "app.ui.binding.ImagePreviewBinding",
      "app.ui.binding.CommentReplyBindingImpl",
      "app.ui.binding.EditProfileBindingImpl",
      "app.ui.binding.CoverGuideBinding",
      "app.ui.binding.UploadFailBinding",
      "app.ui.binding.DynamicFeedListBinding",
      "app.ui.binding.ProfileEditBinding2",
      "app.ui.binding.ProfileEditBinding3",
      "app.ui.binding.CertificationFaceAreaBinding",
      "app.ui.binding.FeedListBinding",
      "app.ui.binding.FragmentListBinding",
      "app.ui.binding.MatchPanelBinding",
      "app.ui.binding.ImagePreviewBindingImpl",
      "app.ui.binding.ImageReviewBinding",
      "app.ui.binding.ToolbarBinding",
      "app.ui.binding.PartyDetailBinding",
      "app.ui.binding.MatchCardBinding2",
      "app.ui.binding.MatchBannerBinding",
      "app.ui.binding.ImageCountBinding",
      "app.ui.binding.ErrorRetryBinding",
      "app.ui.binding.PersonalProfileBinding2",
      "app.ui.binding.GuestSuperLikeBinding",
      "app.ui.binding.CertificationStatusBinding",
      "app.ui.binding.QuariRioBinding",
      "app.ui.binding.FeedbackBinding",
      "app.ui.binding.RechargeDialogBinding",
      "app.ui.binding.RechargeDialogBinding2",
      "app.ui.binding.LeaveWordDialogBinding",
      "app.ui.binding.SlideEffectBinding",
      "app.ui.binding.SwipeCardBinding",
      "app.ui.binding.GiftNotifyItemBinding",
      "app.ui.binding.InvitedByWebTipsBinding",
      "app.ui.binding.SuperLikeGuideBinding",
      "app.ui.binding.EmptyTipsBinding",
      "app.ui.binding.SimpleTextBinding",
      "app.ui.binding.PartyProfileBinding",
      "app.ui.binding.GroupChatEditBinding",
      "app.ui.binding.PartyProfileBinding2",
      "app.ui.binding.PartyProfileBinding3",
      "app.ui.binding.GroupChatItemBinding",
      "app.ui.binding.FriendSkillBinding",
      "app.ui.binding.ChatHeaderBinding",
      "app.ui.binding.ProfileCardBinding",
      "app.ui.binding.FeedItemBinding",
      "app.ui.binding.PartyCodeBinding",
      "app.ui.binding.AddFriendBinding",
      "app.ui.binding.AddPicGuideBinding",
      "app.ui.binding.PlaceViewBinding",
      "app.ui.binding.ReviewFailBinding",
      "app.ui.binding.MatchItemBinding",
      "app.ui.binding.MatchCardProgressBinding",
      "app.ui.binding.ItemClickBinding",
      "app.ui.binding.MatchCardBinding4",
      "app.ui.binding.ExampleItemBinding",
      "app.ui.binding.PartyTitleBinding",
      "app.ui.binding.ProfileFeedBinding",
      "app.ui.binding.FeedRichMediaBinding",
      "app.ui.binding.ProfileHeaderBinding",
      "app.ui.binding.FeedItemBinding5",
      "app.ui.binding.LoadingBinding",
      "app.ui.binding.UpdateProfileFeedBinding",
      "app.ui.binding.FeedCardBinding",
      "app.ui.binding.VideoFeedBinding",
      "app.ui.binding.ProfileEditBinding",
      "app.ui.binding.PictureListBinding",
      "app.ui.binding.ProfileEditItemBinding",
      "app.ui.binding.FriendRequestItemBinding2",
      "app.ui.binding.FriendRequestItemBinding3",
      "app.ui.binding.AudioPanelBinding",
      "app.ui.binding.QuestionAnswerBinding",
      "app.ui.binding.PartyMemberBinding",
      "app.ui.binding.PartyInfoBinding",
      "app.ui.binding.LoadingErrorBinding",
      "app.ui.binding.LocationTipBinding",
      "app.ui.binding.ReviewItemBinding",
      "app.ui.binding.VoiceReviewBinding",
      "app.ui.binding.ReviewImageBinding",
      "app.ui.binding.ImageBinding",
      "app.ui.binding.SlotAnimationBinding",
      "app.ui.binding.RetryButtonBinding",
      "app.ui.binding.MatchCardTitleBinding",
      "app.ui.binding.GirlQuestionBinding",
      "app.ui.binding.ErrorTextButtonBinding",
      "app.ui.binding.MatchCardBinding",
      "app.ui.binding.SuperLikeBinding",
      "app.ui.binding.ChatInputBinding",
      "app.ui.binding.ReviewActionBinding",
      "app.ui.binding.QuariRioCardBinding",
      "app.ui.binding.StepIndicatorBinding",
      "app.ui.binding.LikeDislikeBinding",
      "app.ui.binding.LikeItemBinding",
      "app.ui.binding.CommentNotifyItemBinding",
      "app.ui.binding.FeedDetailItemBinding",
      "app.ui.binding.FeedItemBinding2",
      "app.ui.binding.FeedItemBinding3",
      "app.ui.binding.LbsInfoBinding",
      "app.ui.binding.MessageTabTitleBarBinding2",
      "app.ui.binding.LoadingStatusBinding",
      "app.ui.binding.ClickableTextBinding",
      "app.ui.binding.InterestedUserCardBinding",
      "app.ui.binding.MissionResultBinding",
      "app.ui.binding.TopBarListBinding",
      "app.ui.binding.AvatarNickBinding",
      "app.ui.binding.PickMemberBinding",
      "app.ui.binding.UserProfileBinding",
      "app.ui.binding.ProfileAboutMeBinding",
      "app.ui.binding.PersonalContractBinding2",
      "app.ui.binding.ProfileInfoBindingImpl",
      "app.ui.binding.PersonalContractBinding3",
      "app.ui.binding.PersonalFeedBinding2",
      "app.ui.binding.PersonalFeedItemBinding",
      "app.ui.binding.FeedItemBinding6",
      "app.ui.binding.ProfilePicBinding",
      "app.ui.binding.PersonalInterestGuestBinding",
      "app.ui.binding.ErrorViewBinding",
      "app.ui.binding.ProfileInfoBinding",
      "app.ui.binding.BannerHintBinding",
      "app.ui.binding.ReportProfileBinding",
      "app.ui.binding.ContractItemBindingImpl",
      "app.ui.binding.UserProfileInfoBinding",
      "app.ui.binding.GroupItemBinding",
      "app.ui.binding.PublishStatusBinding",
      "app.ui.binding.RecyclerLayoutBinding",
      "app.ui.binding.SingleTextBinding",
      "app.ui.binding.NickNameBindingImpl",
      "app.ui.binding.GiftEditBinding",
      "app.ui.binding.TextCoinBinding",
      "app.ui.binding.EditTextBindingImpl",
      "app.ui.binding.EditTextBinding",
      "app.ui.binding.UserLevelBinding",
      "app.ui.binding.VideoPlayerBinding",
  };

  private static final int[] LAYOUT_IDS = {
      R.layout.activity_main_radiowave,
      R.layout.activity_match_ui_guide,
      R.layout.activity_poilist,
      R.layout.activity_timeline_publish,
      R.layout.add_contract_list_item,
      R.layout.add_pics_layout,
      R.layout.app_im_list_item_conversation,
      R.layout.app_personal_image,
      R.layout.chat_aio_fragment,
      R.layout.chat_group_aio_fragment,
      R.layout.chat_group_member_count_view,
      R.layout.chat_group_member_item,
      R.layout.conversation_comment_item,
      R.layout.debug_fragment,
      R.layout.dialog_deny_reason,
      R.layout.dialog_guide_certification,
      R.layout.dialog_guide_superlike,
      R.layout.dialog_guide_upload_video,
      R.layout.dialog_guide_vip,
      R.layout.dialog_like_to_superlike,
      R.layout.dialog_notice_like_success,
      R.layout.dialog_party_code_match,
      R.layout.dynamic_list_banner,
      R.layout.fragment_account_wallet,
      R.layout.fragment_add_custom_contract,
      R.layout.fragment_certification_image_preview,
      R.layout.fragment_comment_notify_list,
      R.layout.fragment_company_school_edit,
      R.layout.fragment_completion_cover_guide,
      R.layout.fragment_cover_review_fail,
      R.layout.fragment_dynamic_feed,
      R.layout.fragment_edit_profile,
      R.layout.fragment_edit_profile_neo,
      R.layout.fragment_face_verify_guide,
      R.layout.fragment_feed,
      R.layout.fragment_fri_request,
      R.layout.fragment_guide_like,
      R.layout.fragment_image_pager_preview,
      R.layout.fragment_image_viewpager_item,
      R.layout.fragment_layout_test,
      R.layout.fragment_match_item_party,
      R.layout.fragment_matchui_item_person_count_down,
      R.layout.fragment_matchui_item_person_count_down_superlike,
      R.layout.fragment_matchui_pager_item_loading,
      R.layout.fragment_matchui_pager_item_no_more,
      R.layout.fragment_personal_profile,
      R.layout.fragment_personal_profile_notme,
      R.layout.fragment_profile_certification,
      R.layout.fragment_seen_today_subpage,
      R.layout.fragment_shake_feed_back_layout,
      R.layout.fragment_super_like_floating,
      R.layout.fragment_super_like_recharge,
      R.layout.fragment_super_like_word,
      R.layout.fragment_superlike_animate,
      R.layout.fragment_tinder_match_stack,
      R.layout.gift_notify_list_item,
      R.layout.griditem_mylikes_banner,
      R.layout.griditem_mylikes_person,
      R.layout.griditem_mylikes_person_title,
      R.layout.griditem_quaririo_countdown,
      R.layout.group_info_fragment,
      R.layout.group_info_title_fragment,
      R.layout.group_intro_fragment,
      R.layout.group_limit_fragment,
      R.layout.group_list_item,
      R.layout.im_aio_fri_request_skill,
      R.layout.im_aio_girl_question_tip_msg_item,
      R.layout.im_aio_like_tip_msg_item,
      R.layout.im_aio_meet_tip_msg_item,
      R.layout.im_aio_party_new_member_item,
      R.layout.im_dialog_contact_long_click_action,
      R.layout.item_add_pic_add,
      R.layout.item_add_pic_placehodler,
      R.layout.item_add_pic_show,
      R.layout.item_banner_invite_unlock,
      R.layout.item_banner_need_complete,
      R.layout.item_banner_waiting_unlock_boy,
      R.layout.item_banner_waiting_unlock_girl,
      R.layout.item_cover_example,
      R.layout.item_dialog_party_code_match,
      R.layout.item_dynamic_aio_profile,
      R.layout.item_dynamic_aio_video,
      R.layout.item_dynamic_feeds_head,
      R.layout.item_dynamic_image,
      R.layout.item_dynamic_loadmore,
      R.layout.item_dynamic_profile,
      R.layout.item_dynamic_profile_text,
      R.layout.item_dynamic_video,
      R.layout.item_edit_info_basic,
      R.layout.item_edit_info_picture,
      R.layout.item_edit_question_item,
      R.layout.item_fri_request,
      R.layout.item_fri_request_gift,
      R.layout.item_fri_request_wish,
      R.layout.item_girl_question_aio,
      R.layout.item_group_chat_members,
      R.layout.item_group_limit,
      R.layout.item_network_state,
      R.layout.item_person_open_gps,
      R.layout.item_review_base,
      R.layout.item_sublayout_review_audio,
      R.layout.item_sublayout_review_img,
      R.layout.item_sublayout_review_subtext,
      R.layout.item_tinderui_animation_loading_card,
      R.layout.item_tinderui_error_card,
      R.layout.item_tinderui_loading_card,
      R.layout.layout_banner_set_girlquestion,
      R.layout.layout_dynamic_list_data_error,
      R.layout.layout_match_with_question,
      R.layout.layout_matchui_slide_effect,
      R.layout.layout_normal_match,
      R.layout.layout_publish_title_bar,
      R.layout.layout_seen_today_empty_content,
      R.layout.layout_tinderui_guide,
      R.layout.layout_tinderui_slide_effect,
      R.layout.like_list_item,
      R.layout.list_item_comment_notify,
      R.layout.list_item_feed_detail,
      R.layout.list_item_feeds,
      R.layout.list_item_head,
      R.layout.list_item_poi,
      R.layout.message_tab_title_bar,
      R.layout.message_tab_title_bar_publish_btn,
      R.layout.message_tab_title_bar_tab,
      R.layout.mini_party_user_card,
      R.layout.mission_image_video_result_fragment,
      R.layout.my_billdetail_fragment,
      R.layout.party_member_list_item,
      R.layout.party_pick_member_list,
      R.layout.person_masonry_gift_layout,
      R.layout.personal_aboutme,
      R.layout.personal_contract,
      R.layout.personal_demand,
      R.layout.personal_feed,
      R.layout.personal_feed_guest,
      R.layout.personal_feed_guest_basic,
      R.layout.personal_feed_guest_item_head,
      R.layout.personal_interest,
      R.layout.personal_interest_notme,
      R.layout.personal_photo_illegal,
      R.layout.personal_qa_item,
      R.layout.personal_qa_item_edit,
      R.layout.personal_report,
      R.layout.personal_self_introduction,
      R.layout.personal_taginfo_notme,
      R.layout.profile_party_list_item,
      R.layout.publishing_feed_item,
      R.layout.service_debug_float_panel,
      R.layout.text_card_tags,
      R.layout.text_image_title,
      R.layout.view_gift_card,
      R.layout.widget_payment_recharge_edit_aside,
      R.layout.widget_payment_recharge_edittext_padding_bottom_30dp,
      R.layout.widget_payment_recharge_edittext_padding_bottom_80dp,
      R.layout.widget_progress_bar_level_up,
      R.layout.widgets_player_container,
  };

  /** The names of the ids of BR, by id. */
  private static final String[] BR_NAMES = {
      "_all", "colNum", "currentPage", "data", "groupName", "item", "liveData", "missionDetail",
      "missionInfo", "missionItem", "missionResult", "missionStatus", "pageCount", "presenter",
      "resultModel", "rowNum", "text", "userViewModel", "viewModel",
  };

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(LAYOUT_IDS.length);
  private static final HashMap<String, Integer> LAYOUT_ID_BY_TAG = new HashMap<>(LAYOUT_IDS.length);

  static {
    for (int i = 0; i < LAYOUT_IDS.length; i++) {
      INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_IDS[i], i + 1);
      LAYOUT_ID_BY_TAG.put("layout/" + LAYOUT_NAMES[i] + "_0", LAYOUT_IDS[i]);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId == 0) {
      return null;
    }
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    String name = LAYOUT_NAMES[localizedLayoutId - 1];
    if (!("layout/" + name + "_0").equals(tag)) {
      throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
    }
    Class<?> bindingClass = load(BINDING_CLASSES[localizedLayoutId - 1]);
    if (bindingClass == null) {
      return null;
    }
    try {
      return (ViewDataBinding) bindingClass.getConstructor(DataBindingComponent.class, View.class)
          .newInstance(component, view);
    } catch (InvocationTargetException e) {
      Throwable cause = e.getCause();
      throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout of the app module has more than one root.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    Integer layoutId = tag == null ? null : LAYOUT_ID_BY_TAG.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return localId >= 0 && localId < BR_NAMES.length ? BR_NAMES[localId] : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<>(MODULE_MAPPERS.length + 1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    for (String name : MODULE_MAPPERS) {
      Class<?> mapperClass = load(name);
      if (mapperClass != null) {
        try {
          result.add((DataBinderMapper) mapperClass.getConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
          throw new IllegalStateException(e);
        }
      }
    }
    return result;
  }

  private static Class<?> load(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      return null;
    }
  }
}
