/*
 * Turns an inflated layout's root view into the matching data-binding object, and answers the
 * reverse and auxiliary lookups that the data binding library asks a mapper for. getDataBinder
 * first translates an R.layout resource id into a small index through layoutIndexByResId. It then
 * checks the root view's tag and constructs the binding class whose tag string matches, throwing
 * when the tag is missing or unexpected. getLayoutId goes the other way, from a tag string back to
 * the resource id; convertBrIdToString names a numeric bindable-property id; collectDependencies
 * returns one mapper per other module. The three tables are static, filled once during class
 * initialization and only read afterwards.
 */
package com.tencent.rapidapp;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the library's DataBinderMapper whose fields are all static, so instances carry no
 * state of their own and any number of them behave identically; the tables they read are shared
 * across all instances.
 */
public class DataBinderMapperImpl extends android.databinding.DataBinderMapper {
  /**
   * Each *_ID constant is a private index from 1 to 109 that stands for one layout of this module,
   * and the 109 values are distinct. Zero must stay unused: layoutIndexByResId.get returns 0 for a
   * resource id it does not hold, and getDataBinder treats only values above 0 as its own. The
   * declarations are out of numeric order, starting here at 27 and running to 52; declaration
   * order has no effect on behaviour.
   */
  private static final int FRAGMENT_EDIT_PROFILE_ID = 27;
  private static final int FRAGMENT_FACE_VERIFY_GUIDE_ID = 28;
  private static final int FRAGMENT_FRI_REQUEST_ID = 29;
  private static final int FRAGMENT_IMAGE_PAGER_PREVIEW_ID = 30;
  private static final int FRAGMENT_IMAGE_VIEWPAGER_ITEM_ID = 31;
  private static final int FRAGMENT_MATCH_ITEM_PARTY_ID = 32;
  private static final int FRAGMENT_MATCH_ITEM_PERSON_ID = 33;
  private static final int FRAGMENT_MATCHUI_ID = 34;
  private static final int FRAGMENT_MATCHUI_ITEM_PERSON_COUNT_DOWN_ID = 35;
  private static final int FRAGMENT_MATCHUI_PAGER_ITEM_LOADING_ID = 36;
  private static final int FRAGMENT_MATCHUI_PAGER_ITEM_NO_MORE_ID = 37;
  private static final int FRAGMENT_PARTY_INTRO_ID = 38;
  private static final int FRAGMENT_PERSONAL_PROFILE_ID = 39;
  private static final int FRAGMENT_PERSONAL_PROFILE_NOTME_ID = 40;
  private static final int FRAGMENT_PROFILE_CERTIFICATION_ID = 41;
  private static final int FRAGMENT_REVIEW_LIST_ID = 42;
  private static final int FRAGMENT_SHAKE_FEED_BACK_LAYOUT_ID = 43;
  private static final int FRAGMENT_SPLASH_PRELOAD_ID = 44;
  private static final int FRAGMENT_TINDER_MATCH_ROOT_ID = 45;
  private static final int FRAGMENT_TINDER_MATCH_STACK_ID = 46;
  private static final int GIFT_NOTIFY_LIST_ITEM_ID = 47;
  private static final int GROUP_INFO_FRAGMENT_ID = 48;
  private static final int GROUP_INFO_TITLE_FRAGMENT_ID = 49;
  private static final int GROUP_INTRO_FRAGMENT_ID = 50;
  private static final int GROUP_LIMIT_FRAGMENT_ID = 51;
  private static final int GROUP_LIST_ITEM_ID = 52;
  /**
   * Index 1, the lowest, is declared here between 52 and 79. The numbering follows the
   * alphabetical order of the layout file names (activity_main_radiowave sorts first), which is
   * why the put calls in the static block and the switch cases below read in ascending index even
   * though these declarations do not.
   */
  private static final int ACTIVITY_MAIN_RADIOWAVE_ID = 1;
  /**
   * Values 79 to 104 continue the alphabetical run up to profile_party_list_item. The constants
   * are referenced only by name in the put calls and case labels, so renumbering one changes no
   * other line, provided the new value is positive and not already taken.
   */
  private static final int ITEM_TINDERUI_LOADING_CARD_ID = 79;
  private static final int LAYOUT_MATCHUI_SLIDE_EFFECT_ID = 80;
  private static final int LAYOUT_TINDERUI_GUIDE_ID = 81;
  private static final int LAYOUT_TINDERUI_SLIDE_EFFECT_ID = 82;
  /**
   * Index 83, for like_list_item, is the one whose case accepts two tag strings, one per
   * resource-folder variant; both variants share a single resource id and so resolve to this
   * single index.
   */
  private static final int LIKE_LIST_ITEM_ID = 83;
  private static final int MINI_PARTY_USER_CARD_ID = 84;
  private static final int MISSION_IMAGE_VIDEO_RESULT_FRAGMENT_ID = 85;
  private static final int PARTY_MEMBER_LIST_ITEM_ID = 86;
  private static final int PARTY_PICK_MEMBER_HEAD_ITEM_ID = 87;
  private static final int PARTY_PICK_MEMBER_LIST_ID = 88;
  private static final int PERSON_MASONRY_GIFT_LAYOUT_ID = 89;
  private static final int PERSONAL_ABOUTME_ID = 90;
  private static final int PERSONAL_ABOUTME_NOTME_ID = 91;
  private static final int PERSONAL_CONTRACT_ID = 92;
  private static final int PERSONAL_DEMAND_ID = 93;
  private static final int PERSONAL_DEMAND_NOTME_ID = 94;
  private static final int PERSONAL_FEED_ID = 95;
  private static final int PERSONAL_FEED_GUEST_ID = 96;
  private static final int PERSONAL_FEED_GUEST_BASIC_ID = 97;
  private static final int PERSONAL_FEED_GUEST_ITEM_HEAD_ID = 98;
  private static final int PERSONAL_INTEREST_ID = 99;
  private static final int PERSONAL_INTEREST_NOTME_ID = 100;
  private static final int PERSONAL_REPORT_ID = 101;
  private static final int PERSONAL_TAGINFO_ISME_ID = 102;
  private static final int PERSONAL_TAGINFO_NOTME_ID = 103;
  private static final int PROFILE_PARTY_LIST_ITEM_ID = 104;
  /**
   * Values 53 to 78 cover group_member_fragment onward. These constants are used as case labels in
   * one switch, and Java rejects two case labels with the same value, so a duplicated value would
   * stop the class from compiling rather than silently shadow another layout.
   */
  private static final int GROUP_MEMBER_FRAGMENT_ID = 53;
  private static final int HOTPIC_VIEWPAGER_ITEM_VIEW_ID = 54;
  private static final int IM_AIO_FRI_REQUEST_SKILL_ID = 55;
  private static final int IM_AIO_LIKE_TIP_MSG_ITEM_ID = 56;
  private static final int IM_AIO_PARTY_NEW_MEMBER_ITEM_ID = 57;
  private static final int IM_AIO_TAGINFO_ITEM_ID = 58;
  private static final int IM_DIALOG_CONTACT_LONG_CLICK_ACTION_ID = 59;
  private static final int ITEM_DIALOG_PARTY_CODE_MATCH_ID = 60;
  private static final int ITEM_FRI_REQUEST_ID = 61;
  private static final int ITEM_FRI_REQUEST_GIFT_ID = 62;
  private static final int ITEM_FRI_REQUEST_WISH_ID = 63;
  private static final int ITEM_GROUP_CHAT_MEMBERS_ID = 64;
  private static final int ITEM_GROUP_LIMIT_ID = 65;
  private static final int ITEM_GROUP_LIMIT_BI_SELECT_ID = 66;
  /**
   * Index 67, for item_network_state, is where the binding class name breaks from the layout name:
   * its case constructs NetworkItemBindingImpl, so that is the class to look for when changing
   * this layout.
   */
  private static final int ITEM_NETWORK_STATE_ID = 67;
  private static final int ITEM_PERSON_OPEN_GPS_ID = 68;
  private static final int ITEM_PERSON_PROFILE_INFO_LIST_BETTER_MATCH_ID = 69;
  private static final int ITEM_PERSON_PROFILE_TINDER_MATCH_ID = 70;
  private static final int ITEM_PERSON_PROFILE_TINDER_MATCH2_ID = 71;
  private static final int ITEM_REVIEW_BASE_ID = 72;
  private static final int ITEM_REVIEW_RST_ID = 73;
  private static final int ITEM_SUBLAYOUT_REVIEW_AUDIO_ID = 74;
  private static final int ITEM_SUBLAYOUT_REVIEW_IMG_ID = 75;
  private static final int ITEM_SUBLAYOUT_REVIEW_SUBTEXT_ID = 76;
  private static final int ITEM_TINDERUI_ANIMATION_LOADING_CARD_ID = 77;
  private static final int ITEM_TINDERUI_ERROR_CARD_ID = 78;
  /**
   * Values 2 to 26 run from activity_match_ui_guide to fragment_company_school_edit, filling the
   * gap between index 1 above and the 27 that opens the declarations.
   */
  private static final int ACTIVITY_MATCH_UI_GUIDE_ID = 2;
  private static final int ACTIVITY_SPLASH_ID = 3;
  private static final int ADD_CONTRACT_LIST_ITEM_ID = 4;
  private static final int ADD_PICS_LAYOUT_ID = 5;
  private static final int APP_IM_LIST_ITEM_CONVERSATION_ID = 6;
  private static final int APP_PERSONAL_IMAGE_ID = 7;
  private static final int CHAT_AIO_FRAGMENT_ID = 8;
  private static final int CHAT_AIO_GROUP_MEMBER_TITLE_ID = 9;
  private static final int CHAT_GROUP_AIO_FRAGMENT_ID = 10;
  private static final int CHAT_GROUP_MEMBER_COUNT_VIEW_ID = 11;
  private static final int CHAT_GROUP_MEMBER_ITEM_ID = 12;
  private static final int CONTACT_LIST_ITEM_ID = 13;
  private static final int CONVERSATION_COMMENT_ITEM_ID = 14;
  private static final int DEBUG_FRAGMENT_ID = 15;
  private static final int DIALOG_AIO_INVITED_ID = 16;
  private static final int DIALOG_DENY_REASON_ID = 17;
  private static final int DIALOG_GUIDE_CERTIFICATION_ID = 18;
  private static final int DIALOG_GUIDE_COMPLETE_PROFILE_ID = 19;
  private static final int DIALOG_GUIDE_UPLOAD_VIDEO_ID = 20;
  private static final int DIALOG_NOTICE_LIKE_SUCCESS_ID = 21;
  private static final int DIALOG_PARTY_CODE_MATCH_ID = 22;
  private static final int FRAGMENT_ADD_CUSTOM_CONTRACT_ID = 23;
  private static final int FRAGMENT_BETTER_MATCH_ROOT_ID = 24;
  private static final int FRAGMENT_BETTER_MATCH_STACK_ID = 25;
  private static final int FRAGMENT_COMPANY_SCHOOL_EDIT_ID = 26;
  /**
   * Values 105 to 109 end the range; 109, the highest index, equals the number of layouts
   * registered below and the initial capacity handed to layoutIndexByResId.
   */
  private static final int SERVICE_DEBUG_FLOAT_PANEL_ID = 105;
  private static final int TEXT_CARD_TAGS_ID = 106;
  private static final int VERTICAL_PICS_LAYOUT_ID = 107;
  private static final int VIEW_GIFT_CARD_ID = 108;
  private static final int VIEW_LINE_CONTROLLER_ID = 109;

  /**
   * Maps an R.layout resource id (the key) to the dense index declared above (the value).
   * SparseIntArray keeps its keys in a sorted int array searched by binary search, so lookups need
   * no boxing; the 109 is only the starting capacity. Its get(int) with no default returns 0 for a
   * key never put, which getDataBinder reads as "not a layout of this module".
   */
  private static final android.util.SparseIntArray layoutIndexByResId = new android.util.SparseIntArray(109);

  static {
    // Runs once when the class is initialized, before any method can read the table. There is
    // exactly one put per layout. If a layout's put were missing, its case in getDataBinder could
    // never be reached and that method would return null for the layout instead of building a
    // binding. Because resource ids are the keys, putting the same resource id twice would
    // overwrite the earlier index.
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.activity_main_radiowave, ACTIVITY_MAIN_RADIOWAVE_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.activity_match_ui_guide, ACTIVITY_MATCH_UI_GUIDE_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.activity_splash, ACTIVITY_SPLASH_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.add_contract_list_item, ADD_CONTRACT_LIST_ITEM_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.add_pics_layout, ADD_PICS_LAYOUT_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.app_im_list_item_conversation, APP_IM_LIST_ITEM_CONVERSATION_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.app_personal_image, APP_PERSONAL_IMAGE_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.chat_aio_fragment, CHAT_AIO_FRAGMENT_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.chat_aio_group_member_title, CHAT_AIO_GROUP_MEMBER_TITLE_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.chat_group_aio_fragment, CHAT_GROUP_AIO_FRAGMENT_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.chat_group_member_count_view, CHAT_GROUP_MEMBER_COUNT_VIEW_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.chat_group_member_item, CHAT_GROUP_MEMBER_ITEM_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.contact_list_item, CONTACT_LIST_ITEM_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.conversation_comment_item, CONVERSATION_COMMENT_ITEM_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.debug_fragment, DEBUG_FRAGMENT_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.dialog_aio_invited, DIALOG_AIO_INVITED_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.dialog_deny_reason, DIALOG_DENY_REASON_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.dialog_guide_certification, DIALOG_GUIDE_CERTIFICATION_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.dialog_guide_complete_profile, DIALOG_GUIDE_COMPLETE_PROFILE_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.dialog_guide_upload_video, DIALOG_GUIDE_UPLOAD_VIDEO_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.dialog_notice_like_success, DIALOG_NOTICE_LIKE_SUCCESS_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.dialog_party_code_match, DIALOG_PARTY_CODE_MATCH_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.fragment_add_custom_contract, FRAGMENT_ADD_CUSTOM_CONTRACT_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.fragment_better_match_root, FRAGMENT_BETTER_MATCH_ROOT_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.fragment_better_match_stack, FRAGMENT_BETTER_MATCH_STACK_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.fragment_company_school_edit, FRAGMENT_COMPANY_SCHOOL_EDIT_ID);
    // From here the indices continue at 27, the value declared first in the constant block; the
    // puts follow alphabetical layout order regardless of where each constant was declared.
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.fragment_edit_profile, FRAGMENT_EDIT_PROFILE_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.fragment_face_verify_guide, FRAGMENT_FACE_VERIFY_GUIDE_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.fragment_fri_request, FRAGMENT_FRI_REQUEST_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.fragment_image_pager_preview, FRAGMENT_IMAGE_PAGER_PREVIEW_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.fragment_image_viewpager_item, FRAGMENT_IMAGE_VIEWPAGER_ITEM_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.fragment_match_item_party, FRAGMENT_MATCH_ITEM_PARTY_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.fragment_match_item_person, FRAGMENT_MATCH_ITEM_PERSON_ID);
    // fragment_matchui gets 34, after fragment_match_item_party (32) and
    // fragment_match_item_person (33), because in the character order "match_" sorts before
    // "matchu" and the puts follow that order.
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.fragment_matchui, FRAGMENT_MATCHUI_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.fragment_matchui_item_person_count_down, FRAGMENT_MATCHUI_ITEM_PERSON_COUNT_DOWN_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.fragment_matchui_pager_item_loading, FRAGMENT_MATCHUI_PAGER_ITEM_LOADING_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.fragment_matchui_pager_item_no_more, FRAGMENT_MATCHUI_PAGER_ITEM_NO_MORE_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.fragment_party_intro, FRAGMENT_PARTY_INTRO_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.fragment_personal_profile, FRAGMENT_PERSONAL_PROFILE_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.fragment_personal_profile_notme, FRAGMENT_PERSONAL_PROFILE_NOTME_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.fragment_profile_certification, FRAGMENT_PROFILE_CERTIFICATION_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.fragment_review_list, FRAGMENT_REVIEW_LIST_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.fragment_shake_feed_back_layout, FRAGMENT_SHAKE_FEED_BACK_LAYOUT_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.fragment_splash_preload, FRAGMENT_SPLASH_PRELOAD_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.fragment_tinder_match_root, FRAGMENT_TINDER_MATCH_ROOT_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.fragment_tinder_match_stack, FRAGMENT_TINDER_MATCH_STACK_ID);
    // gift_notify_list_item (47) follows the last fragment_* layout at 46; the group_* layouts
    // that come next keep the run unbroken through 53.
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.gift_notify_list_item, GIFT_NOTIFY_LIST_ITEM_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.group_info_fragment, GROUP_INFO_FRAGMENT_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.group_info_title_fragment, GROUP_INFO_TITLE_FRAGMENT_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.group_intro_fragment, GROUP_INTRO_FRAGMENT_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.group_limit_fragment, GROUP_LIMIT_FRAGMENT_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.group_list_item, GROUP_LIST_ITEM_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.group_member_fragment, GROUP_MEMBER_FRAGMENT_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.hotpic_viewpager_item_view, HOTPIC_VIEWPAGER_ITEM_VIEW_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.im_aio_fri_request_skill, IM_AIO_FRI_REQUEST_SKILL_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.im_aio_like_tip_msg_item, IM_AIO_LIKE_TIP_MSG_ITEM_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.im_aio_party_new_member_item, IM_AIO_PARTY_NEW_MEMBER_ITEM_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.im_aio_taginfo_item, IM_AIO_TAGINFO_ITEM_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.im_dialog_contact_long_click_action, IM_DIALOG_CONTACT_LONG_CLICK_ACTION_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.item_dialog_party_code_match, ITEM_DIALOG_PARTY_CODE_MATCH_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.item_fri_request, ITEM_FRI_REQUEST_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.item_fri_request_gift, ITEM_FRI_REQUEST_GIFT_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.item_fri_request_wish, ITEM_FRI_REQUEST_WISH_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.item_group_chat_members, ITEM_GROUP_CHAT_MEMBERS_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.item_group_limit, ITEM_GROUP_LIMIT_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.item_group_limit_bi_select, ITEM_GROUP_LIMIT_BI_SELECT_ID);
    // item_network_state is registered under index 67 like any other layout; the difference in its
    // binding class name shows only inside its case.
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.item_network_state, ITEM_NETWORK_STATE_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.item_person_open_gps, ITEM_PERSON_OPEN_GPS_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.item_person_profile_info_list_better_match, ITEM_PERSON_PROFILE_INFO_LIST_BETTER_MATCH_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.item_person_profile_tinder_match, ITEM_PERSON_PROFILE_TINDER_MATCH_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.item_person_profile_tinder_match2, ITEM_PERSON_PROFILE_TINDER_MATCH2_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.item_review_base, ITEM_REVIEW_BASE_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.item_review_rst, ITEM_REVIEW_RST_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.item_sublayout_review_audio, ITEM_SUBLAYOUT_REVIEW_AUDIO_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.item_sublayout_review_img, ITEM_SUBLAYOUT_REVIEW_IMG_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.item_sublayout_review_subtext, ITEM_SUBLAYOUT_REVIEW_SUBTEXT_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.item_tinderui_animation_loading_card, ITEM_TINDERUI_ANIMATION_LOADING_CARD_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.item_tinderui_error_card, ITEM_TINDERUI_ERROR_CARD_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.item_tinderui_loading_card, ITEM_TINDERUI_LOADING_CARD_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.layout_matchui_slide_effect, LAYOUT_MATCHUI_SLIDE_EFFECT_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.layout_tinderui_guide, LAYOUT_TINDERUI_GUIDE_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.layout_tinderui_slide_effect, LAYOUT_TINDERUI_SLIDE_EFFECT_ID);
    // A single put covers like_list_item even though two layout variants exist. Both variants
    // share one resource id, so one index (83) is enough, and the case itself tells the variants
    // apart by their tags.
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.like_list_item, LIKE_LIST_ITEM_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.mini_party_user_card, MINI_PARTY_USER_CARD_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.mission_image_video_result_fragment, MISSION_IMAGE_VIDEO_RESULT_FRAGMENT_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.party_member_list_item, PARTY_MEMBER_LIST_ITEM_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.party_pick_member_head_item, PARTY_PICK_MEMBER_HEAD_ITEM_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.party_pick_member_list, PARTY_PICK_MEMBER_LIST_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.person_masonry_gift_layout, PERSON_MASONRY_GIFT_LAYOUT_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.personal_aboutme, PERSONAL_ABOUTME_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.personal_aboutme_notme, PERSONAL_ABOUTME_NOTME_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.personal_contract, PERSONAL_CONTRACT_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.personal_demand, PERSONAL_DEMAND_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.personal_demand_notme, PERSONAL_DEMAND_NOTME_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.personal_feed, PERSONAL_FEED_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.personal_feed_guest, PERSONAL_FEED_GUEST_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.personal_feed_guest_basic, PERSONAL_FEED_GUEST_BASIC_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.personal_feed_guest_item_head, PERSONAL_FEED_GUEST_ITEM_HEAD_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.personal_interest, PERSONAL_INTEREST_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.personal_interest_notme, PERSONAL_INTEREST_NOTME_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.personal_report, PERSONAL_REPORT_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.personal_taginfo_isme, PERSONAL_TAGINFO_ISME_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.personal_taginfo_notme, PERSONAL_TAGINFO_NOTME_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.profile_party_list_item, PROFILE_PARTY_LIST_ITEM_ID);
    // The last five puts register indices 105 to 109, bringing the table to its full 109 entries.
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.service_debug_float_panel, SERVICE_DEBUG_FLOAT_PANEL_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.text_card_tags, TEXT_CARD_TAGS_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.vertical_pics_layout, VERTICAL_PICS_LAYOUT_ID);
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.view_gift_card, VIEW_GIFT_CARD_ID);
    // After this put the table is complete; nothing in the class writes to it again, so later
    // reads from any thread see the contents built during class initialization.
    layoutIndexByResId.put(com.tencent.lovelyvoice.R.layout.view_line_controller, VIEW_LINE_CONTROLLER_ID);
  }

  /**
   * Given the resource id a view was inflated from and that view, resolves the layout's index,
   * requires a tag on the view and returns a new binding for it; a fresh object is built on each
   * call. There are three outcomes: a binding when id and tag agree, null when the id is not in
   * layoutIndexByResId, and an exception when the id is known but the tag is absent or belongs to
   * something else.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: for R.layout.activity_splash the table yields 3 (ACTIVITY_SPLASH_ID); for a layout
    // id of another module, or any unregistered int, it yields 0.
    int localizedLayoutId = layoutIndexByResId.get(layoutId);
    // Only positive indices belong to this mapper, so a 0 from the lookup skips the tag check and
    // the switch entirely and falls through to return null; an unknown layout therefore never
    // causes an exception here.
    if(localizedLayoutId > 0) {
      // The tag is expected to be a string of the form layout/<name>_0, or
      // layout-v23/like_list_item_0 for the one variant layout, as the comparisons below show; it
      // is read once and reused by whichever case runs.
      final Object tag = view.getTag();
      // A registered layout whose view has no tag fails with an unchecked RuntimeException rather
      // than returning null, which, unlike the null for unknown layouts, stops the caller
      // outright.
      if(tag == null) {
        // This message is the same for every layout and does not name which one was being bound;
        // the per-layout messages appear only when a tag exists but does not match.
        throw new RuntimeException("view must have a tag");
      }
      // Every case block ends either in return or in throw, so none falls through into the next
      // label, and a case added later must keep that shape. There is no default branch: an index
      // present in the table but without a case would leave the switch and reach return null.
      switch(localizedLayoutId) {
        // The pattern shared by all cases: compare the expected tag literal with the view's tag,
        // on a match construct the corresponding *BindingImpl with the same component and view,
        // and otherwise throw an IllegalArgumentException that names the layout and quotes the tag
        // received.
        case  ACTIVITY_MAIN_RADIOWAVE_ID: {
          // The literal is the receiver of equals, so a tag that is not a String, say an Integer,
          // simply compares false and ends in the IllegalArgumentException rather than in a
          // ClassCastException or NullPointerException.
          if ("layout/activity_main_radiowave_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.ActivityMainRadiowaveBindingImpl(component, view);
          }
          // The message is built by string concatenation, so the received tag appears through its
          // toString; tag cannot be null at this point because the null case was rejected before
          // the switch.
          throw new IllegalArgumentException("The tag for activity_main_radiowave is invalid. Received: " + tag);
        }
        case  ACTIVITY_MATCH_UI_GUIDE_ID: {
          if ("layout/activity_match_ui_guide_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.ActivityMatchUiGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_match_ui_guide is invalid. Received: " + tag);
        }
        // Worked case: activity_splash gives index 3. A root tagged "layout/activity_splash_0"
        // yields a new ActivitySplashBindingImpl, while a root tagged
        // "layout/activity_main_radiowave_0" reaches the throw, and the message ends "Received:
        // layout/activity_main_radiowave_0".
        case  ACTIVITY_SPLASH_ID: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  ADD_CONTRACT_LIST_ITEM_ID: {
          if ("layout/add_contract_list_item_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.AddContractListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_contract_list_item is invalid. Received: " + tag);
        }
        case  ADD_PICS_LAYOUT_ID: {
          if ("layout/add_pics_layout_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.AddPicsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_pics_layout is invalid. Received: " + tag);
        }
        case  APP_IM_LIST_ITEM_CONVERSATION_ID: {
          if ("layout/app_im_list_item_conversation_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.AppImListItemConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_im_list_item_conversation is invalid. Received: " + tag);
        }
        case  APP_PERSONAL_IMAGE_ID: {
          if ("layout/app_personal_image_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.AppPersonalImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_personal_image is invalid. Received: " + tag);
        }
        // Chat layouts follow the same one-tag rule: a view inflated from chat_aio_fragment but
        // carrying another layout's tag is rejected rather than bound with the wrong class, which
        // guards against the id and the view coming from different layouts.
        case  CHAT_AIO_FRAGMENT_ID: {
          if ("layout/chat_aio_fragment_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.ChatAioFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_aio_fragment is invalid. Received: " + tag);
        }
        case  CHAT_AIO_GROUP_MEMBER_TITLE_ID: {
          if ("layout/chat_aio_group_member_title_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.ChatAioGroupMemberTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_aio_group_member_title is invalid. Received: " + tag);
        }
        case  CHAT_GROUP_AIO_FRAGMENT_ID: {
          if ("layout/chat_group_aio_fragment_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.ChatGroupAioFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_group_aio_fragment is invalid. Received: " + tag);
        }
        case  CHAT_GROUP_MEMBER_COUNT_VIEW_ID: {
          if ("layout/chat_group_member_count_view_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.ChatGroupMemberCountViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_group_member_count_view is invalid. Received: " + tag);
        }
        case  CHAT_GROUP_MEMBER_ITEM_ID: {
          if ("layout/chat_group_member_item_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.ChatGroupMemberItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_group_member_item is invalid. Received: " + tag);
        }
        case  CONTACT_LIST_ITEM_ID: {
          if ("layout/contact_list_item_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.ContactListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contact_list_item is invalid. Received: " + tag);
        }
        case  CONVERSATION_COMMENT_ITEM_ID: {
          if ("layout/conversation_comment_item_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.ConversationCommentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for conversation_comment_item is invalid. Received: " + tag);
        }
        // debug_fragment (15) is handled exactly like the rest; nothing in this mapper treats
        // debug layouts differently or excludes them.
        case  DEBUG_FRAGMENT_ID: {
          if ("layout/debug_fragment_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.DebugFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for debug_fragment is invalid. Received: " + tag);
        }
        case  DIALOG_AIO_INVITED_ID: {
          if ("layout/dialog_aio_invited_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.DialogAioInvitedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_aio_invited is invalid. Received: " + tag);
        }
        case  DIALOG_DENY_REASON_ID: {
          if ("layout/dialog_deny_reason_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.DialogDenyReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_deny_reason is invalid. Received: " + tag);
        }
        case  DIALOG_GUIDE_CERTIFICATION_ID: {
          if ("layout/dialog_guide_certification_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.DialogGuideCertificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_guide_certification is invalid. Received: " + tag);
        }
        case  DIALOG_GUIDE_COMPLETE_PROFILE_ID: {
          if ("layout/dialog_guide_complete_profile_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.DialogGuideCompleteProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_guide_complete_profile is invalid. Received: " + tag);
        }
        case  DIALOG_GUIDE_UPLOAD_VIDEO_ID: {
          if ("layout/dialog_guide_upload_video_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.DialogGuideUploadVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_guide_upload_video is invalid. Received: " + tag);
        }
        case  DIALOG_NOTICE_LIKE_SUCCESS_ID: {
          if ("layout/dialog_notice_like_success_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.DialogNoticeLikeSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_notice_like_success is invalid. Received: " + tag);
        }
        case  DIALOG_PARTY_CODE_MATCH_ID: {
          if ("layout/dialog_party_code_match_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.DialogPartyCodeMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_party_code_match is invalid. Received: " + tag);
        }
        // Case blocks appear in ascending index only for readability; a switch selects by value,
        // so moving a block to another position would not change which binding is built.
        case  FRAGMENT_ADD_CUSTOM_CONTRACT_ID: {
          if ("layout/fragment_add_custom_contract_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.FragmentAddCustomContractBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_custom_contract is invalid. Received: " + tag);
        }
        case  FRAGMENT_BETTER_MATCH_ROOT_ID: {
          if ("layout/fragment_better_match_root_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.FragmentBetterMatchRootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_better_match_root is invalid. Received: " + tag);
        }
        case  FRAGMENT_BETTER_MATCH_STACK_ID: {
          if ("layout/fragment_better_match_stack_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.FragmentBetterMatchStackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_better_match_stack is invalid. Received: " + tag);
        }
        case  FRAGMENT_COMPANY_SCHOOL_EDIT_ID: {
          if ("layout/fragment_company_school_edit_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.FragmentCompanySchoolEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_company_school_edit is invalid. Received: " + tag);
        }
        // fragment_edit_profile is index 27, the first constant declared in the class, yet its
        // case sits in the middle of the switch; declaration position and case position are
        // independent.
        case  FRAGMENT_EDIT_PROFILE_ID: {
          if ("layout/fragment_edit_profile_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.FragmentEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
        }
        case  FRAGMENT_FACE_VERIFY_GUIDE_ID: {
          if ("layout/fragment_face_verify_guide_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.FragmentFaceVerifyGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_face_verify_guide is invalid. Received: " + tag);
        }
        case  FRAGMENT_FRI_REQUEST_ID: {
          if ("layout/fragment_fri_request_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.FragmentFriRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fri_request is invalid. Received: " + tag);
        }
        case  FRAGMENT_IMAGE_PAGER_PREVIEW_ID: {
          if ("layout/fragment_image_pager_preview_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.FragmentImagePagerPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_pager_preview is invalid. Received: " + tag);
        }
        case  FRAGMENT_IMAGE_VIEWPAGER_ITEM_ID: {
          if ("layout/fragment_image_viewpager_item_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.FragmentImageViewpagerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_viewpager_item is invalid. Received: " + tag);
        }
        case  FRAGMENT_MATCH_ITEM_PARTY_ID: {
          if ("layout/fragment_match_item_party_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.FragmentMatchItemPartyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_match_item_party is invalid. Received: " + tag);
        }
        case  FRAGMENT_MATCH_ITEM_PERSON_ID: {
          if ("layout/fragment_match_item_person_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.FragmentMatchItemPersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_match_item_person is invalid. Received: " + tag);
        }
        // fragment_matchui (34) and the related layouts at 35 to 37 are separate layouts with
        // separate binding classes; each case checks only its own full tag, so a shared name
        // prefix never lets one layout's view match another's case.
        case  FRAGMENT_MATCHUI_ID: {
          if ("layout/fragment_matchui_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.FragmentMatchuiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_matchui is invalid. Received: " + tag);
        }
        case  FRAGMENT_MATCHUI_ITEM_PERSON_COUNT_DOWN_ID: {
          if ("layout/fragment_matchui_item_person_count_down_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.FragmentMatchuiItemPersonCountDownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_matchui_item_person_count_down is invalid. Received: " + tag);
        }
        case  FRAGMENT_MATCHUI_PAGER_ITEM_LOADING_ID: {
          if ("layout/fragment_matchui_pager_item_loading_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.FragmentMatchuiPagerItemLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_matchui_pager_item_loading is invalid. Received: " + tag);
        }
        case  FRAGMENT_MATCHUI_PAGER_ITEM_NO_MORE_ID: {
          if ("layout/fragment_matchui_pager_item_no_more_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.FragmentMatchuiPagerItemNoMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_matchui_pager_item_no_more is invalid. Received: " + tag);
        }
        case  FRAGMENT_PARTY_INTRO_ID: {
          if ("layout/fragment_party_intro_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.FragmentPartyIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_party_intro is invalid. Received: " + tag);
        }
        // The personal-profile layout and its notme counterpart (39 and 40) have distinct tags and
        // distinct binding classes; passing the resource id of one with a view of the other fails
        // the equals check and throws.
        case  FRAGMENT_PERSONAL_PROFILE_ID: {
          if ("layout/fragment_personal_profile_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.FragmentPersonalProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal_profile is invalid. Received: " + tag);
        }
        case  FRAGMENT_PERSONAL_PROFILE_NOTME_ID: {
          if ("layout/fragment_personal_profile_notme_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.FragmentPersonalProfileNotmeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal_profile_notme is invalid. Received: " + tag);
        }
        case  FRAGMENT_PROFILE_CERTIFICATION_ID: {
          if ("layout/fragment_profile_certification_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.FragmentProfileCertificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_certification is invalid. Received: " + tag);
        }
        case  FRAGMENT_REVIEW_LIST_ID: {
          if ("layout/fragment_review_list_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.FragmentReviewListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_review_list is invalid. Received: " + tag);
        }
        case  FRAGMENT_SHAKE_FEED_BACK_LAYOUT_ID: {
          if ("layout/fragment_shake_feed_back_layout_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.FragmentShakeFeedBackLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shake_feed_back_layout is invalid. Received: " + tag);
        }
        case  FRAGMENT_SPLASH_PRELOAD_ID: {
          if ("layout/fragment_splash_preload_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.FragmentSplashPreloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash_preload is invalid. Received: " + tag);
        }
        case  FRAGMENT_TINDER_MATCH_ROOT_ID: {
          if ("layout/fragment_tinder_match_root_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.FragmentTinderMatchRootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tinder_match_root is invalid. Received: " + tag);
        }
        case  FRAGMENT_TINDER_MATCH_STACK_ID: {
          if ("layout/fragment_tinder_match_stack_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.FragmentTinderMatchStackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tinder_match_stack is invalid. Received: " + tag);
        }
        // gift_notify_list_item is index 47. Each call builds a new GiftNotifyListItemBindingImpl
        // and nothing is cached, so asking twice for the same view yields two separate binding
        // objects.
        case  GIFT_NOTIFY_LIST_ITEM_ID: {
          if ("layout/gift_notify_list_item_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.GiftNotifyListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gift_notify_list_item is invalid. Received: " + tag);
        }
        case  GROUP_INFO_FRAGMENT_ID: {
          if ("layout/group_info_fragment_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.GroupInfoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for group_info_fragment is invalid. Received: " + tag);
        }
        case  GROUP_INFO_TITLE_FRAGMENT_ID: {
          if ("layout/group_info_title_fragment_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.GroupInfoTitleFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for group_info_title_fragment is invalid. Received: " + tag);
        }
        case  GROUP_INTRO_FRAGMENT_ID: {
          if ("layout/group_intro_fragment_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.GroupIntroFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for group_intro_fragment is invalid. Received: " + tag);
        }
        case  GROUP_LIMIT_FRAGMENT_ID: {
          if ("layout/group_limit_fragment_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.GroupLimitFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for group_limit_fragment is invalid. Received: " + tag);
        }
        case  GROUP_LIST_ITEM_ID: {
          if ("layout/group_list_item_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.GroupListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for group_list_item is invalid. Received: " + tag);
        }
        // group_member_fragment (53) is declared after the 79 to 104 block in the constant list,
        // but its case follows group_list_item (52) here because cases run in index order.
        case  GROUP_MEMBER_FRAGMENT_ID: {
          if ("layout/group_member_fragment_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.GroupMemberFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for group_member_fragment is invalid. Received: " + tag);
        }
        case  HOTPIC_VIEWPAGER_ITEM_VIEW_ID: {
          if ("layout/hotpic_viewpager_item_view_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.HotpicViewpagerItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hotpic_viewpager_item_view is invalid. Received: " + tag);
        }
        case  IM_AIO_FRI_REQUEST_SKILL_ID: {
          if ("layout/im_aio_fri_request_skill_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.ImAioFriRequestSkillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_aio_fri_request_skill is invalid. Received: " + tag);
        }
        case  IM_AIO_LIKE_TIP_MSG_ITEM_ID: {
          if ("layout/im_aio_like_tip_msg_item_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.ImAioLikeTipMsgItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_aio_like_tip_msg_item is invalid. Received: " + tag);
        }
        case  IM_AIO_PARTY_NEW_MEMBER_ITEM_ID: {
          if ("layout/im_aio_party_new_member_item_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.ImAioPartyNewMemberItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_aio_party_new_member_item is invalid. Received: " + tag);
        }
        case  IM_AIO_TAGINFO_ITEM_ID: {
          if ("layout/im_aio_taginfo_item_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.ImAioTaginfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_aio_taginfo_item is invalid. Received: " + tag);
        }
        case  IM_DIALOG_CONTACT_LONG_CLICK_ACTION_ID: {
          if ("layout/im_dialog_contact_long_click_action_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.ImDialogContactLongClickActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_dialog_contact_long_click_action is invalid. Received: " + tag);
        }
        // item_dialog_party_code_match (60) and dialog_party_code_match (22) are two different
        // layouts with different tags; neither case accepts the other's tag.
        case  ITEM_DIALOG_PARTY_CODE_MATCH_ID: {
          if ("layout/item_dialog_party_code_match_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.ItemDialogPartyCodeMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_party_code_match is invalid. Received: " + tag);
        }
        case  ITEM_FRI_REQUEST_ID: {
          if ("layout/item_fri_request_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.ItemFriRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fri_request is invalid. Received: " + tag);
        }
        case  ITEM_FRI_REQUEST_GIFT_ID: {
          if ("layout/item_fri_request_gift_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.ItemFriRequestGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fri_request_gift is invalid. Received: " + tag);
        }
        case  ITEM_FRI_REQUEST_WISH_ID: {
          if ("layout/item_fri_request_wish_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.ItemFriRequestWishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fri_request_wish is invalid. Received: " + tag);
        }
        case  ITEM_GROUP_CHAT_MEMBERS_ID: {
          if ("layout/item_group_chat_members_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.ItemGroupChatMembersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_chat_members is invalid. Received: " + tag);
        }
        case  ITEM_GROUP_LIMIT_ID: {
          if ("layout/item_group_limit_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.ItemGroupLimitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_limit is invalid. Received: " + tag);
        }
        case  ITEM_GROUP_LIMIT_BI_SELECT_ID: {
          if ("layout/item_group_limit_bi_select_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.ItemGroupLimitBiSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_limit_bi_select is invalid. Received: " + tag);
        }
        // Index 67, item_network_state: the tag follows the usual layout/<name>_0 pattern, but the
        // class constructed is NetworkItemBindingImpl, one place in this switch where class name
        // and layout name diverge.
        case  ITEM_NETWORK_STATE_ID: {
          if ("layout/item_network_state_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.NetworkItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_network_state is invalid. Received: " + tag);
        }
        case  ITEM_PERSON_OPEN_GPS_ID: {
          if ("layout/item_person_open_gps_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.ItemPersonOpenGpsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_person_open_gps is invalid. Received: " + tag);
        }
        case  ITEM_PERSON_PROFILE_INFO_LIST_BETTER_MATCH_ID: {
          if ("layout/item_person_profile_info_list_better_match_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.ItemPersonProfileInfoListBetterMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_person_profile_info_list_better_match is invalid. Received: " + tag);
        }
        case  ITEM_PERSON_PROFILE_TINDER_MATCH_ID: {
          if ("layout/item_person_profile_tinder_match_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.ItemPersonProfileTinderMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_person_profile_tinder_match is invalid. Received: " + tag);
        }
        case  ITEM_PERSON_PROFILE_TINDER_MATCH2_ID: {
          if ("layout/item_person_profile_tinder_match2_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.ItemPersonProfileTinderMatch2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_person_profile_tinder_match2 is invalid. Received: " + tag);
        }
        case  ITEM_REVIEW_BASE_ID: {
          if ("layout/item_review_base_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.ItemReviewBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_review_base is invalid. Received: " + tag);
        }
        case  ITEM_REVIEW_RST_ID: {
          if ("layout/item_review_rst_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.ItemReviewRstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_review_rst is invalid. Received: " + tag);
        }
        // The three item_sublayout_review_* layouts (74 to 76) each accept only their own tag; a
        // view inflated from one of them cannot be bound through another's resource id.
        case  ITEM_SUBLAYOUT_REVIEW_AUDIO_ID: {
          if ("layout/item_sublayout_review_audio_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.ItemSublayoutReviewAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sublayout_review_audio is invalid. Received: " + tag);
        }
        case  ITEM_SUBLAYOUT_REVIEW_IMG_ID: {
          if ("layout/item_sublayout_review_img_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.ItemSublayoutReviewImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sublayout_review_img is invalid. Received: " + tag);
        }
        case  ITEM_SUBLAYOUT_REVIEW_SUBTEXT_ID: {
          if ("layout/item_sublayout_review_subtext_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.ItemSublayoutReviewSubtextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sublayout_review_subtext is invalid. Received: " + tag);
        }
        case  ITEM_TINDERUI_ANIMATION_LOADING_CARD_ID: {
          if ("layout/item_tinderui_animation_loading_card_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.ItemTinderuiAnimationLoadingCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tinderui_animation_loading_card is invalid. Received: " + tag);
        }
        case  ITEM_TINDERUI_ERROR_CARD_ID: {
          if ("layout/item_tinderui_error_card_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.ItemTinderuiErrorCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tinderui_error_card is invalid. Received: " + tag);
        }
        case  ITEM_TINDERUI_LOADING_CARD_ID: {
          if ("layout/item_tinderui_loading_card_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.ItemTinderuiLoadingCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tinderui_loading_card is invalid. Received: " + tag);
        }
        case  LAYOUT_MATCHUI_SLIDE_EFFECT_ID: {
          if ("layout/layout_matchui_slide_effect_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.LayoutMatchuiSlideEffectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_matchui_slide_effect is invalid. Received: " + tag);
        }
        case  LAYOUT_TINDERUI_GUIDE_ID: {
          if ("layout/layout_tinderui_guide_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.LayoutTinderuiGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tinderui_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_TINDERUI_SLIDE_EFFECT_ID: {
          if ("layout/layout_tinderui_slide_effect_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.LayoutTinderuiSlideEffectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tinderui_slide_effect is invalid. Received: " + tag);
        }
        // like_list_item accepts two tags. The "layout-v23" prefix corresponds to Android's
        // resource folder for API level 23, and its check comes first; a view inflated from that
        // folder gets LikeListItemBindingV23Impl.
        case  LIKE_LIST_ITEM_ID: {
          if ("layout-v23/like_list_item_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.LikeListItemBindingV23Impl(component, view);
          }
          // Only when the v23 tag did not match is the default tag tried. Example:
          // "layout-v23/like_list_item_0" gives the V23 class, "layout/like_list_item_0" gives
          // LikeListItemBindingImpl. Both branches return, so at most one binding is built.
          if ("layout/like_list_item_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.LikeListItemBindingImpl(component, view);
          }
          // Any third tag, for instance one belonging to another layout, fails here; the message
          // names like_list_item but does not list which of the two tags were acceptable.
          throw new IllegalArgumentException("The tag for like_list_item is invalid. Received: " + tag);
        }
        case  MINI_PARTY_USER_CARD_ID: {
          if ("layout/mini_party_user_card_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.MiniPartyUserCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mini_party_user_card is invalid. Received: " + tag);
        }
        case  MISSION_IMAGE_VIDEO_RESULT_FRAGMENT_ID: {
          if ("layout/mission_image_video_result_fragment_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.MissionImageVideoResultFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mission_image_video_result_fragment is invalid. Received: " + tag);
        }
        case  PARTY_MEMBER_LIST_ITEM_ID: {
          if ("layout/party_member_list_item_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.PartyMemberListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for party_member_list_item is invalid. Received: " + tag);
        }
        case  PARTY_PICK_MEMBER_HEAD_ITEM_ID: {
          if ("layout/party_pick_member_head_item_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.PartyPickMemberHeadItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for party_pick_member_head_item is invalid. Received: " + tag);
        }
        case  PARTY_PICK_MEMBER_LIST_ID: {
          if ("layout/party_pick_member_list_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.PartyPickMemberListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for party_pick_member_list is invalid. Received: " + tag);
        }
        case  PERSON_MASONRY_GIFT_LAYOUT_ID: {
          if ("layout/person_masonry_gift_layout_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.PersonMasonryGiftLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_masonry_gift_layout is invalid. Received: " + tag);
        }
        // personal_aboutme (90) and personal_aboutme_notme (91) sit next to each other in index
        // and in the switch; the notme tag is longer, but equals compares whole strings, so
        // neither case can accept the other's tag.
        case  PERSONAL_ABOUTME_ID: {
          if ("layout/personal_aboutme_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.PersonalAboutmeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_aboutme is invalid. Received: " + tag);
        }
        case  PERSONAL_ABOUTME_NOTME_ID: {
          if ("layout/personal_aboutme_notme_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.PersonalAboutmeNotmeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_aboutme_notme is invalid. Received: " + tag);
        }
        case  PERSONAL_CONTRACT_ID: {
          if ("layout/personal_contract_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.PersonalContractBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_contract is invalid. Received: " + tag);
        }
        case  PERSONAL_DEMAND_ID: {
          if ("layout/personal_demand_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.PersonalDemandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_demand is invalid. Received: " + tag);
        }
        case  PERSONAL_DEMAND_NOTME_ID: {
          if ("layout/personal_demand_notme_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.PersonalDemandNotmeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_demand_notme is invalid. Received: " + tag);
        }
        case  PERSONAL_FEED_ID: {
          if ("layout/personal_feed_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.PersonalFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_feed is invalid. Received: " + tag);
        }
        case  PERSONAL_FEED_GUEST_ID: {
          if ("layout/personal_feed_guest_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.PersonalFeedGuestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_feed_guest is invalid. Received: " + tag);
        }
        case  PERSONAL_FEED_GUEST_BASIC_ID: {
          if ("layout/personal_feed_guest_basic_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.PersonalFeedGuestBasicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_feed_guest_basic is invalid. Received: " + tag);
        }
        case  PERSONAL_FEED_GUEST_ITEM_HEAD_ID: {
          if ("layout/personal_feed_guest_item_head_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.PersonalFeedGuestItemHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_feed_guest_item_head is invalid. Received: " + tag);
        }
        case  PERSONAL_INTEREST_ID: {
          if ("layout/personal_interest_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.PersonalInterestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_interest is invalid. Received: " + tag);
        }
        case  PERSONAL_INTEREST_NOTME_ID: {
          if ("layout/personal_interest_notme_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.PersonalInterestNotmeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_interest_notme is invalid. Received: " + tag);
        }
        case  PERSONAL_REPORT_ID: {
          if ("layout/personal_report_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.PersonalReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_report is invalid. Received: " + tag);
        }
        // personal_taginfo_isme (102) and personal_taginfo_notme (103) follow the same strict
        // pairing: one exact tag each, one binding class each.
        case  PERSONAL_TAGINFO_ISME_ID: {
          if ("layout/personal_taginfo_isme_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.PersonalTaginfoIsmeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_taginfo_isme is invalid. Received: " + tag);
        }
        case  PERSONAL_TAGINFO_NOTME_ID: {
          if ("layout/personal_taginfo_notme_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.PersonalTaginfoNotmeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_taginfo_notme is invalid. Received: " + tag);
        }
        case  PROFILE_PARTY_LIST_ITEM_ID: {
          if ("layout/profile_party_list_item_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.ProfilePartyListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_party_list_item is invalid. Received: " + tag);
        }
        // service_debug_float_panel opens the last group of indices, 105 to 109, with the same
        // tag-then-construct logic as the rest.
        case  SERVICE_DEBUG_FLOAT_PANEL_ID: {
          if ("layout/service_debug_float_panel_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.ServiceDebugFloatPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_debug_float_panel is invalid. Received: " + tag);
        }
        case  TEXT_CARD_TAGS_ID: {
          if ("layout/text_card_tags_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.TextCardTagsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for text_card_tags is invalid. Received: " + tag);
        }
        case  VERTICAL_PICS_LAYOUT_ID: {
          if ("layout/vertical_pics_layout_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.VerticalPicsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vertical_pics_layout is invalid. Received: " + tag);
        }
        case  VIEW_GIFT_CARD_ID: {
          if ("layout/view_gift_card_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.ViewGiftCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_gift_card is invalid. Received: " + tag);
        }
        // VIEW_LINE_CONTROLLER_ID, 109, is the highest index and the last label; after its block
        // the switch closes with no default branch.
        case  VIEW_LINE_CONTROLLER_ID: {
          if ("layout/view_line_controller_0".equals(tag)) {
            return new com.tencent.rapidapp.databinding.ViewLineControllerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_line_controller is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the resource id is not in layoutIndexByResId, or when an index has no case; a
    // null result means this mapper builds no binding for that layout.
    return null;
  }

  /**
   * Overload for a layout whose inflation produced several root views. It returns null for a null
   * or empty array, reads the tag only from the first view, and throws like the single-view method
   * when that tag is missing. Its switch has no case labels, so every registered layout id that
   * passes the tag check still ends with null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null and empty checks come before views[0] is read, which would otherwise throw
    // NullPointerException for a null array or ArrayIndexOutOfBoundsException for length 0.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same id-to-index translation as in the single-view overload; an unknown id again gives 0 and
    // therefore null, without the tag being read.
    int localizedLayoutId = layoutIndexByResId.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is consulted; the tags of views[1] onward are never read.
      final Object tag = views[0].getTag();
      // For a registered layout, a missing tag on the first view throws the same RuntimeException
      // as in the single-view overload, even though the switch below would not use the tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no labels, control always leaves the switch and reaches the return below.
      switch(localizedLayoutId) {
      }
    }
    // Every path through this overload that does not throw ends here with null.
    return null;
  }

  /**
   * Reverse of the tag check: from a tag such as "layout/activity_splash_0" it returns
   * R.layout.activity_splash. Null and unknown tags both give 0, the value Android uses for "no
   * resource", so callers can test the result against 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, so HashMap.get is never asked for a null key
    // here.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup triggers its class initialization, which builds the
    // map. The JVM runs that initializer once and makes other threads wait for it, so concurrent
    // first calls see the full map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The conditional unboxes tmpVal only on the non-null branch, so a missing key returns 0
    // instead of throwing NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a numeric bindable-property id: 0 gives "_all", 5 gives "viewModel", 44 gives "status".
   * Any id outside 0 to 44 returns null, because SparseArray.get without a default yields null for
   * a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Like getLayoutId, this is the first touch of its holder class, so InnerBrLookup's table is
    // built on the first call and reused afterwards.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of the other modules this one depends on; this class's own tables cover
   * only the layouts registered above. A new list and new mapper instances are created on every
   * call, so callers that keep the result hold their own copies.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 8 equals the number of add calls below, so the list is filled without growing.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // The data binding library's own base-adapters mapper comes first; the list order is the order
    // in which a caller iterating the result meets the mappers.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The remaining seven entries are the mappers of other modules, each written with its fully
    // qualified name because every one shares the simple name DataBinderMapperImpl with this
    // class.
    result.add(new com.tencent.melonteam.basicmodule.DataBinderMapperImpl());
    result.add(new com.tencent.melonteam.framework.pay.DataBinderMapperImpl());
    result.add(new com.tencent.melonteam.richmedia.DataBinderMapperImpl());
    result.add(new com.tencent.melonteam.ui.chatui.DataBinderMapperImpl());
    result.add(new com.tencent.melonteam.ui.loginui.DataBinderMapperImpl());
    result.add(new com.tencent.melonteam.ui.missonui.DataBinderMapperImpl());
    result.add(new com.tencent.timeline.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the property-id names. Its static block runs only when sKeys is first
   * touched, which happens from convertBrIdToString, so a process that never asks for a name never
   * builds the array.
   */
  private static class InnerBrLookup {
    /**
     * Keys 0 through 44 are put below, 45 entries against an initial capacity of 46. The values
     * are plain property names.
     */
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(46);

    static {
      // Id 0, "_all", is the data binding library's id for a change notification covering every
      // property of an observable; the ids after it name individual bindable properties.
      sKeys.put(0, "_all");
      // The ids are dense from 0 to 44 with no gaps, so each id equals the entry's position in
      // this block.
      sKeys.put(1, "userViewModel");
      sKeys.put(2, "data");
      sKeys.put(3, "rowNum");
      sKeys.put(4, "colNum");
      sKeys.put(5, "viewModel");
      sKeys.put(6, "text");
      sKeys.put(7, "publishViewModel");
      sKeys.put(8, "feed");
      sKeys.put(9, "comment");
      sKeys.put(10, "commentNotifyItem");
      sKeys.put(11, "poi");
      sKeys.put(12, "poiListViewModel");
      sKeys.put(13, "missionInfo");
      sKeys.put(14, "missionStatus");
      sKeys.put(15, "missionResult");
      sKeys.put(16, "gift");
      sKeys.put(17, "flag");
      sKeys.put(18, "switchStatus");
      sKeys.put(19, "giftNotifyItem");
      sKeys.put(20, "content");
      sKeys.put(21, "currentUserViewModel");
      sKeys.put(22, "skills");
      sKeys.put(23, "urls");
      sKeys.put(24, "isMe");
      sKeys.put(25, "skill");
      sKeys.put(26, "model");
      sKeys.put(27, "conversation");
      sKeys.put(28, "userModel");
      // The names are case-sensitive and distinct as strings: "userViewModel" (1), "viewModel"
      // (5), "currentUserViewModel" (21) and "mViewModel" (29) are four separate ids.
      sKeys.put(29, "mViewModel");
      sKeys.put(30, "editable");
      sKeys.put(31, "friendRequest");
      sKeys.put(32, "isAdmin");
      sKeys.put(33, "loginStatus");
      sKeys.put(34, "partyModel");
      sKeys.put(35, "mLoginViewModel");
      sKeys.put(36, "profileViewModel");
      sKeys.put(37, "mContractVideModel");
      sKeys.put(38, "loginViewModel");
      sKeys.put(39, "addPicHolder");
      sKeys.put(40, "miniCardInfo");
      sKeys.put(41, "user");
      sKeys.put(42, "party");
      sKeys.put(43, "pImageModel");
      // 44, "status", is the highest id; convertBrIdToString(45), or any larger or negative id,
      // returns null.
      sKeys.put(44, "status");
    }
  }

  /**
   * Holder for the tag-to-resource-id map read by getLayoutId, initialized lazily in the same way
   * as InnerBrLookup, on the first call that reads sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 110 entries are put below: one tag per layout plus the extra layout-v23 tag of
     * like_list_item. The 110 is only the HashMap's initial capacity, not a limit on entries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(110);

    static {
      // Each key is the exact tag string that getDataBinder's matching case compares against, and
      // each value is the same R.layout id used as a key in layoutIndexByResId. So
      // getLayoutId(tag), followed by getDataBinder with that id and a view carrying that tag,
      // reaches the case that accepts the tag.
      sKeys.put("layout/activity_main_radiowave_0", com.tencent.lovelyvoice.R.layout.activity_main_radiowave);
      sKeys.put("layout/activity_match_ui_guide_0", com.tencent.lovelyvoice.R.layout.activity_match_ui_guide);
      sKeys.put("layout/activity_splash_0", com.tencent.lovelyvoice.R.layout.activity_splash);
      sKeys.put("layout/add_contract_list_item_0", com.tencent.lovelyvoice.R.layout.add_contract_list_item);
      sKeys.put("layout/add_pics_layout_0", com.tencent.lovelyvoice.R.layout.add_pics_layout);
      sKeys.put("layout/app_im_list_item_conversation_0", com.tencent.lovelyvoice.R.layout.app_im_list_item_conversation);
      sKeys.put("layout/app_personal_image_0", com.tencent.lovelyvoice.R.layout.app_personal_image);
      sKeys.put("layout/chat_aio_fragment_0", com.tencent.lovelyvoice.R.layout.chat_aio_fragment);
      sKeys.put("layout/chat_aio_group_member_title_0", com.tencent.lovelyvoice.R.layout.chat_aio_group_member_title);
      sKeys.put("layout/chat_group_aio_fragment_0", com.tencent.lovelyvoice.R.layout.chat_group_aio_fragment);
      sKeys.put("layout/chat_group_member_count_view_0", com.tencent.lovelyvoice.R.layout.chat_group_member_count_view);
      sKeys.put("layout/chat_group_member_item_0", com.tencent.lovelyvoice.R.layout.chat_group_member_item);
      sKeys.put("layout/contact_list_item_0", com.tencent.lovelyvoice.R.layout.contact_list_item);
      sKeys.put("layout/conversation_comment_item_0", com.tencent.lovelyvoice.R.layout.conversation_comment_item);
      sKeys.put("layout/debug_fragment_0", com.tencent.lovelyvoice.R.layout.debug_fragment);
      sKeys.put("layout/dialog_aio_invited_0", com.tencent.lovelyvoice.R.layout.dialog_aio_invited);
      sKeys.put("layout/dialog_deny_reason_0", com.tencent.lovelyvoice.R.layout.dialog_deny_reason);
      sKeys.put("layout/dialog_guide_certification_0", com.tencent.lovelyvoice.R.layout.dialog_guide_certification);
      sKeys.put("layout/dialog_guide_complete_profile_0", com.tencent.lovelyvoice.R.layout.dialog_guide_complete_profile);
      sKeys.put("layout/dialog_guide_upload_video_0", com.tencent.lovelyvoice.R.layout.dialog_guide_upload_video);
      sKeys.put("layout/dialog_notice_like_success_0", com.tencent.lovelyvoice.R.layout.dialog_notice_like_success);
      sKeys.put("layout/dialog_party_code_match_0", com.tencent.lovelyvoice.R.layout.dialog_party_code_match);
      sKeys.put("layout/fragment_add_custom_contract_0", com.tencent.lovelyvoice.R.layout.fragment_add_custom_contract);
      sKeys.put("layout/fragment_better_match_root_0", com.tencent.lovelyvoice.R.layout.fragment_better_match_root);
      sKeys.put("layout/fragment_better_match_stack_0", com.tencent.lovelyvoice.R.layout.fragment_better_match_stack);
      sKeys.put("layout/fragment_company_school_edit_0", com.tencent.lovelyvoice.R.layout.fragment_company_school_edit);
      sKeys.put("layout/fragment_edit_profile_0", com.tencent.lovelyvoice.R.layout.fragment_edit_profile);
      sKeys.put("layout/fragment_face_verify_guide_0", com.tencent.lovelyvoice.R.layout.fragment_face_verify_guide);
      sKeys.put("layout/fragment_fri_request_0", com.tencent.lovelyvoice.R.layout.fragment_fri_request);
      sKeys.put("layout/fragment_image_pager_preview_0", com.tencent.lovelyvoice.R.layout.fragment_image_pager_preview);
      sKeys.put("layout/fragment_image_viewpager_item_0", com.tencent.lovelyvoice.R.layout.fragment_image_viewpager_item);
      sKeys.put("layout/fragment_match_item_party_0", com.tencent.lovelyvoice.R.layout.fragment_match_item_party);
      sKeys.put("layout/fragment_match_item_person_0", com.tencent.lovelyvoice.R.layout.fragment_match_item_person);
      // The keys are complete tags, so "layout/fragment_matchui_0" and
      // "layout/fragment_match_item_party_0" are unrelated keys; HashMap matches by equals on the
      // whole string, never by prefix.
      sKeys.put("layout/fragment_matchui_0", com.tencent.lovelyvoice.R.layout.fragment_matchui);
      sKeys.put("layout/fragment_matchui_item_person_count_down_0", com.tencent.lovelyvoice.R.layout.fragment_matchui_item_person_count_down);
      sKeys.put("layout/fragment_matchui_pager_item_loading_0", com.tencent.lovelyvoice.R.layout.fragment_matchui_pager_item_loading);
      sKeys.put("layout/fragment_matchui_pager_item_no_more_0", com.tencent.lovelyvoice.R.layout.fragment_matchui_pager_item_no_more);
      sKeys.put("layout/fragment_party_intro_0", com.tencent.lovelyvoice.R.layout.fragment_party_intro);
      sKeys.put("layout/fragment_personal_profile_0", com.tencent.lovelyvoice.R.layout.fragment_personal_profile);
      sKeys.put("layout/fragment_personal_profile_notme_0", com.tencent.lovelyvoice.R.layout.fragment_personal_profile_notme);
      sKeys.put("layout/fragment_profile_certification_0", com.tencent.lovelyvoice.R.layout.fragment_profile_certification);
      sKeys.put("layout/fragment_review_list_0", com.tencent.lovelyvoice.R.layout.fragment_review_list);
      sKeys.put("layout/fragment_shake_feed_back_layout_0", com.tencent.lovelyvoice.R.layout.fragment_shake_feed_back_layout);
      sKeys.put("layout/fragment_splash_preload_0", com.tencent.lovelyvoice.R.layout.fragment_splash_preload);
      sKeys.put("layout/fragment_tinder_match_root_0", com.tencent.lovelyvoice.R.layout.fragment_tinder_match_root);
      sKeys.put("layout/fragment_tinder_match_stack_0", com.tencent.lovelyvoice.R.layout.fragment_tinder_match_stack);
      // The tags repeat the layout name, so this map and the switch in getDataBinder must be kept
      // in step: a tag added to the switch but not here makes getLayoutId return 0 for it.
      sKeys.put("layout/gift_notify_list_item_0", com.tencent.lovelyvoice.R.layout.gift_notify_list_item);
      sKeys.put("layout/group_info_fragment_0", com.tencent.lovelyvoice.R.layout.group_info_fragment);
      sKeys.put("layout/group_info_title_fragment_0", com.tencent.lovelyvoice.R.layout.group_info_title_fragment);
      sKeys.put("layout/group_intro_fragment_0", com.tencent.lovelyvoice.R.layout.group_intro_fragment);
      sKeys.put("layout/group_limit_fragment_0", com.tencent.lovelyvoice.R.layout.group_limit_fragment);
      sKeys.put("layout/group_list_item_0", com.tencent.lovelyvoice.R.layout.group_list_item);
      sKeys.put("layout/group_member_fragment_0", com.tencent.lovelyvoice.R.layout.group_member_fragment);
      sKeys.put("layout/hotpic_viewpager_item_view_0", com.tencent.lovelyvoice.R.layout.hotpic_viewpager_item_view);
      sKeys.put("layout/im_aio_fri_request_skill_0", com.tencent.lovelyvoice.R.layout.im_aio_fri_request_skill);
      sKeys.put("layout/im_aio_like_tip_msg_item_0", com.tencent.lovelyvoice.R.layout.im_aio_like_tip_msg_item);
      sKeys.put("layout/im_aio_party_new_member_item_0", com.tencent.lovelyvoice.R.layout.im_aio_party_new_member_item);
      sKeys.put("layout/im_aio_taginfo_item_0", com.tencent.lovelyvoice.R.layout.im_aio_taginfo_item);
      sKeys.put("layout/im_dialog_contact_long_click_action_0", com.tencent.lovelyvoice.R.layout.im_dialog_contact_long_click_action);
      sKeys.put("layout/item_dialog_party_code_match_0", com.tencent.lovelyvoice.R.layout.item_dialog_party_code_match);
      sKeys.put("layout/item_fri_request_0", com.tencent.lovelyvoice.R.layout.item_fri_request);
      sKeys.put("layout/item_fri_request_gift_0", com.tencent.lovelyvoice.R.layout.item_fri_request_gift);
      sKeys.put("layout/item_fri_request_wish_0", com.tencent.lovelyvoice.R.layout.item_fri_request_wish);
      sKeys.put("layout/item_group_chat_members_0", com.tencent.lovelyvoice.R.layout.item_group_chat_members);
      sKeys.put("layout/item_group_limit_0", com.tencent.lovelyvoice.R.layout.item_group_limit);
      sKeys.put("layout/item_group_limit_bi_select_0", com.tencent.lovelyvoice.R.layout.item_group_limit_bi_select);
      // "layout/item_network_state_0" maps to R.layout.item_network_state like any other tag; the
      // unusual binding class name matters only inside getDataBinder.
      sKeys.put("layout/item_network_state_0", com.tencent.lovelyvoice.R.layout.item_network_state);
      sKeys.put("layout/item_person_open_gps_0", com.tencent.lovelyvoice.R.layout.item_person_open_gps);
      sKeys.put("layout/item_person_profile_info_list_better_match_0", com.tencent.lovelyvoice.R.layout.item_person_profile_info_list_better_match);
      sKeys.put("layout/item_person_profile_tinder_match_0", com.tencent.lovelyvoice.R.layout.item_person_profile_tinder_match);
      sKeys.put("layout/item_person_profile_tinder_match2_0", com.tencent.lovelyvoice.R.layout.item_person_profile_tinder_match2);
      sKeys.put("layout/item_review_base_0", com.tencent.lovelyvoice.R.layout.item_review_base);
      sKeys.put("layout/item_review_rst_0", com.tencent.lovelyvoice.R.layout.item_review_rst);
      sKeys.put("layout/item_sublayout_review_audio_0", com.tencent.lovelyvoice.R.layout.item_sublayout_review_audio);
      sKeys.put("layout/item_sublayout_review_img_0", com.tencent.lovelyvoice.R.layout.item_sublayout_review_img);
      sKeys.put("layout/item_sublayout_review_subtext_0", com.tencent.lovelyvoice.R.layout.item_sublayout_review_subtext);
      sKeys.put("layout/item_tinderui_animation_loading_card_0", com.tencent.lovelyvoice.R.layout.item_tinderui_animation_loading_card);
      sKeys.put("layout/item_tinderui_error_card_0", com.tencent.lovelyvoice.R.layout.item_tinderui_error_card);
      sKeys.put("layout/item_tinderui_loading_card_0", com.tencent.lovelyvoice.R.layout.item_tinderui_loading_card);
      sKeys.put("layout/layout_matchui_slide_effect_0", com.tencent.lovelyvoice.R.layout.layout_matchui_slide_effect);
      sKeys.put("layout/layout_tinderui_guide_0", com.tencent.lovelyvoice.R.layout.layout_tinderui_guide);
      sKeys.put("layout/layout_tinderui_slide_effect_0", com.tencent.lovelyvoice.R.layout.layout_tinderui_slide_effect);
      // Both like_list_item tags map to the same resource id, the one place where two keys share a
      // value; from getLayoutId's result alone a caller cannot tell which variant a tag named,
      // only getDataBinder's case does.
      sKeys.put("layout-v23/like_list_item_0", com.tencent.lovelyvoice.R.layout.like_list_item);
      // Because the two keys differ in their folder prefix, this put adds a second entry rather
      // than replacing the v23 one.
      sKeys.put("layout/like_list_item_0", com.tencent.lovelyvoice.R.layout.like_list_item);
      sKeys.put("layout/mini_party_user_card_0", com.tencent.lovelyvoice.R.layout.mini_party_user_card);
      sKeys.put("layout/mission_image_video_result_fragment_0", com.tencent.lovelyvoice.R.layout.mission_image_video_result_fragment);
      sKeys.put("layout/party_member_list_item_0", com.tencent.lovelyvoice.R.layout.party_member_list_item);
      sKeys.put("layout/party_pick_member_head_item_0", com.tencent.lovelyvoice.R.layout.party_pick_member_head_item);
      sKeys.put("layout/party_pick_member_list_0", com.tencent.lovelyvoice.R.layout.party_pick_member_list);
      sKeys.put("layout/person_masonry_gift_layout_0", com.tencent.lovelyvoice.R.layout.person_masonry_gift_layout);
      sKeys.put("layout/personal_aboutme_0", com.tencent.lovelyvoice.R.layout.personal_aboutme);
      sKeys.put("layout/personal_aboutme_notme_0", com.tencent.lovelyvoice.R.layout.personal_aboutme_notme);
      sKeys.put("layout/personal_contract_0", com.tencent.lovelyvoice.R.layout.personal_contract);
      sKeys.put("layout/personal_demand_0", com.tencent.lovelyvoice.R.layout.personal_demand);
      sKeys.put("layout/personal_demand_notme_0", com.tencent.lovelyvoice.R.layout.personal_demand_notme);
      sKeys.put("layout/personal_feed_0", com.tencent.lovelyvoice.R.layout.personal_feed);
      sKeys.put("layout/personal_feed_guest_0", com.tencent.lovelyvoice.R.layout.personal_feed_guest);
      sKeys.put("layout/personal_feed_guest_basic_0", com.tencent.lovelyvoice.R.layout.personal_feed_guest_basic);
      sKeys.put("layout/personal_feed_guest_item_head_0", com.tencent.lovelyvoice.R.layout.personal_feed_guest_item_head);
      sKeys.put("layout/personal_interest_0", com.tencent.lovelyvoice.R.layout.personal_interest);
      sKeys.put("layout/personal_interest_notme_0", com.tencent.lovelyvoice.R.layout.personal_interest_notme);
      sKeys.put("layout/personal_report_0", com.tencent.lovelyvoice.R.layout.personal_report);
      sKeys.put("layout/personal_taginfo_isme_0", com.tencent.lovelyvoice.R.layout.personal_taginfo_isme);
      sKeys.put("layout/personal_taginfo_notme_0", com.tencent.lovelyvoice.R.layout.personal_taginfo_notme);
      sKeys.put("layout/profile_party_list_item_0", com.tencent.lovelyvoice.R.layout.profile_party_list_item);
      sKeys.put("layout/service_debug_float_panel_0", com.tencent.lovelyvoice.R.layout.service_debug_float_panel);
      sKeys.put("layout/text_card_tags_0", com.tencent.lovelyvoice.R.layout.text_card_tags);
      sKeys.put("layout/vertical_pics_layout_0", com.tencent.lovelyvoice.R.layout.vertical_pics_layout);
      sKeys.put("layout/view_gift_card_0", com.tencent.lovelyvoice.R.layout.view_gift_card);
      // Last entry, view_line_controller. After this block the map is only read, through
      // getLayoutId.
      sKeys.put("layout/view_line_controller_0", com.tencent.lovelyvoice.R.layout.view_line_controller);
    }
  }
}
