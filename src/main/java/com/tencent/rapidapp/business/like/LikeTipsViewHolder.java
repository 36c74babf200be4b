/*
 * Renders a profile card tip inside a one-to-one chat for messages that are LikeTipMessage
 * instances and whose unread count equals a fixed value. On first render it registers observers on
 * the chat view model's user, profile, guide and session-type LiveData. Those callbacks fill the
 * avatar, title and summary line, put one guide view into a shared view stub, and hide the card in
 * helper sessions. The match time from the session buffer sets the avatar border angle. Clicks on
 * the card or on a guide photo open the session's profile and send a click report with the latest
 * guide info.
 */
package com.tencent.rapidapp.business.like;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import talvaria.C2CSessionBusinessBuffer;
import talvaria.C2CSessionType;

import com.google.common.base.Optional;
import com.squareup.wire.Wire;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.framework.chat.model.ChatConversation;
import com.tencent.melonteam.framework.chat.model.IMMessage;
import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo;
import com.tencent.melonteam.framework.userframework.model.db.UserEntity;
import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.modulehelper.DataReportHelper;
import com.tencent.melonteam.ui.chatui.c2cchat.ChatAIOAdapter;
import com.tencent.melonteam.ui.chatui.c2cchat.itemviewholder.BaseItemViewHolder;
import com.tencent.melonteam.ui.chatui.conversationlist.ConversationListAdapter;
import com.tencent.melonteam.ui.chatui.databinding.ChatAioItemBinding;
import com.tencent.rapidapp.business.chat.aio.AppChatAIOViewModel;
import com.tencent.rapidapp.business.user.profile.BsnssProfileActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.ioc.ServiceLocator;
import app.chat.commonality.CommonalityTips;
import app.chat.util.NtpTimeHelper;
import app.log.Logger;
import app.ui.binding.ImAioLikeTipMsgItemBinding;
import app.util.DisplayUtils;
import app.util.ImageUrlUtil;

import com.tencent.rapidapp.business.like.widget.PicAdapter;
import com.tencent.rapidapp.business.like.widget.SpacingItemDecoration;

import org.libpag.PAGFile;
import org.libpag.PAGView;

import cyvetro.ReviewStatus;

public class LikeTipsViewHolder extends BaseItemViewHolder {
   private static final String TAG = "ra.im..LikeTipsViewHolder";
   /**
    * Holds the logged-in account's user info, loaded in the constructor and bound as the tip
    * message of the card layout.
    */
   private ConversationListAdapter.ConversationUserInfo uidHolder = new ConversationListAdapter.ConversationUserInfo();
   /**
    * Card layout inflated with no parent; renderMessage attaches its root to the base holder's
    * content container.
    */
   private ImAioLikeTipMsgItemBinding binding = ImAioLikeTipMsgItemBinding
         .inflate(LayoutInflater.from(super.binding.getRoot().getContext()), null, false);
   @Nullable
   private AppChatAIOViewModel.GuideChatInfo latestPair;
   /**
    * Set by showGuide so the exposure report is sent at most once per holder instance.
    */
   private boolean hasTrackedExposure = false;
   /**
    * Guards renderMessage so the LiveData observers are added only on the first render of this
    * holder.
    */
   private boolean observersRegistered = false;

   public LikeTipsViewHolder(ChatAioItemBinding binding, ChatAIOAdapter chatAIOAdapter) {
      super(binding, chatAIOAdapter, false, false);
      // The handler reads the session when the click happens, so it opens the current session's
      // toUid profile. The report is sent even when no session is present.
      this.binding.rootLayout.setOnClickListener(v -> {
         ChatConversation sessionInfo = viewModel.getViewModel().getSessionInfo().getValue();
         if (sessionInfo != null) {
            BsnssProfileActivity.navToProfileWithIntent(binding.getRoot().getContext(), sessionInfo.toUid, 1);
         }

         DataReportHelper.createReport("click#aio_c2c#personal_card")
               .addParam("uid", DataReportHelper.getLoginAccount())
               .addParam("to_uid", latestPair == null ? "" : latestPair.otherUserInfo.getUid())
               .addParam("guide_type", latestPair == null ? "" : String.valueOf(latestPair.guideChatType))
               .report();
      });
      // The login account id is looked up once here. An empty id is only logged and is still
      // passed to load.
      String uid = ((IRACommunicationModule) ServiceLocator.lookup("IRACommunicationModule")).getLoginLogic().getAccountId();
      if (TextUtils.isEmpty(uid)) {
         Logger.errorRaw(TAG, "check why currentUid is null");
      }

      this.uidHolder.load(uid);
   }

   @NonNull
   private String formatNameAlias(CustomProfileInfo info) {
      CustomProfileInfo.AliasInfo aliasInfo = info.business;
      if (aliasInfo == null) {
         return "";
      } else {
         return TextUtils.isEmpty(aliasInfo.job)
               ? info.business.industry
               : info.business.industry + "-" + info.business.job;
      }
   }

   @Nullable
   private SpannableStringBuilder buildSummaryText(CustomProfileInfo info) {
      SpannableStringBuilder builder = new SpannableStringBuilder();
      int validCount = 0;
      String alias = this.formatNameAlias(info);
      if (!TextUtils.isEmpty(alias)) {
         builder.append(alias);
         ++validCount;
      }

      CustomProfileInfo.CertificationItem certification1 = info.company;
      if (certification1 != null && !TextUtils.isEmpty(certification1.text)) {
         // The counter is raised before the check, so the separator is written only when a fact
         // already precedes this one.
         if (++validCount > 1) {
            builder.append(" | ");
         }

         builder.append(info.company.text);
      }

      if (validCount >= 2) {
         return builder;
      } else {
         CustomProfileInfo.CertificationItem certification2 = info.school;
         if (certification2 != null && !TextUtils.isEmpty(certification2.text)) {
            if (++validCount > 1) {
               builder.append(" | ");
            }

            builder.append(info.school.text);
            CustomProfileInfo.CertificationItem certification3 = info.degree;
            if (certification3 != null && !TextUtils.isEmpty(certification3.text)) {
               builder.append("•");
               builder.append(info.degree.text);
            }
         }

         if (validCount >= 2) {
            return builder;
         } else {
            if (!TextUtils.isEmpty(info.profession)) {
               if (++validCount > 1) {
                  builder.append(" | ");
               }

               builder.append(info.profession);
            }

            if (validCount >= 2) {
               return builder;
            } else {
               // Height becomes text such as "175cm" only when present; a null height leaves the
               // Optional absent and is skipped.
               Optional<String> height = Optional.fromNullable(info.height)
                     .transform(tall -> String.valueOf(tall) + "cm");
               if (!TextUtils.isEmpty((CharSequence)height.orNull())) {
                  if (++validCount > 1) {
                     builder.append(" | ");
                  }

                  builder.append((CharSequence)height.orNull());
               }

               // Height is the last candidate, so the result may hold a single fact. It is null
               // only when all five candidates were missing.
               return validCount == 0 ? null : builder;
            }
         }
      }
   }

   /**
    * Runs on a later pass through post. It shows the PAG effect view and restarts the asset
    * animation from progress zero, loading the file from assets again on each call.
    */
   private void playSuperLikeEffect() {
      PAGView effectView = this.binding.effectView;
      effectView.post(() -> {
         effectView.setVisibility(View.VISIBLE);
         PAGFile pagFile = PAGFile.Load(effectView.getContext().getAssets(), "pag/aio_super_like_tag.pag");
         effectView.setRepeatCount(-1);
         effectView.setProgress(0.0);
         effectView.setFile(pagFile);
         effectView.play();
      });
   }

   @Override
   public void renderMessage(@NonNull IMMessage msg, @Nullable IMMessage prev) {
      // Other message types leave the card untouched.
      if (!(msg instanceof LikeTipMessage)) {
         return;
      }

      this.binding.setTipMessage(uidHolder);
      // The first call registers one set of observers on the same LiveData, each tied to the
      // view model's lifecycle owner. Later calls keep using them.
      if (viewModel.getViewModel() instanceof AppChatAIOViewModel && !this.observersRegistered) {
         this.observersRegistered = true;
         AppChatAIOViewModel appChatAIOViewModel = (AppChatAIOViewModel)viewModel.getViewModel();
         LiveData<UserEntity> userCache = appChatAIOViewModel.getUserCache();
         LiveData<CustomProfileInfo> profileCache = appChatAIOViewModel.getProfileCache();
         // The border angle is computed from the buffer present at registration, and again on
         // every later render.
         this.updateBorderAngle(appChatAIOViewModel.c2cBuffer);
         userCache.observe(viewModel.getLifecycleOwner(), new Observer<UserEntity>() {
            @Override
            @SuppressLint({"RestrictedApi"})
            public void onChanged(@Nullable UserEntity userEntity) {
               if (userEntity != null) {
                  String avatarUrl = userEntity.getSignature();
                  if (!TextUtils.isEmpty(avatarUrl)) {
                     Uri avatar = Uri.parse(ImageUrlUtil.resolveUrl(avatarUrl));
                     LikeTipsViewHolder.this.binding.borderAvatar.setImageURI(avatar);
                  }

                  if (userEntity.getSlaveSuperLikeCount() != 0 || userEntity.getMasterSuperLikeCount() != 0) {
                     // A fixed color value marks super-like users. The else branch hides the
                     // effect view again, so a later update without super likes stops showing it.
                     LikeTipsViewHolder.this.binding.borderAvatar.setBorderColor(-43598);
                     LikeTipsViewHolder.this.playSuperLikeEffect();
                     LikeTipsViewHolder.this.binding.avatarImage.setVisibility(View.VISIBLE);
                  } else {
                     LikeTipsViewHolder.this.binding.avatarImage.setVisibility(View.GONE);
                     LikeTipsViewHolder.this.binding.effectView.setVisibility(View.GONE);
                  }

                  // Gender comes first. Age and constellation are added only when getExtra() is non-null,
                  // and the province is added last when it is non-empty, all joined by " • ".
                  StringBuilder picGuideText = new StringBuilder(userEntity.getGenderText());
                  if (userEntity.getExtra() != null) {
                     picGuideText.append(" • ");
                     picGuideText.append(userEntity.getAgeText());
                     picGuideText.append(" • ");
                     picGuideText.append(userEntity.getExtra().getConstellation());
                  }

                  String signature = LikeTipsViewHolder.this.getUserSignature(userEntity);
                  if (!TextUtils.isEmpty(signature)) {
                     picGuideText.append(" • ");
                     picGuideText.append(signature);
                  }

                  LikeTipsViewHolder.this.binding.titleText.setText(picGuideText.toString());
               } else {
                  LikeTipsViewHolder.this.binding.avatarImage.setVisibility(View.GONE);
                  LikeTipsViewHolder.this.binding.effectView.setVisibility(View.GONE);
               }

            }
         });
         // A null profile, or one with no summary fact, hides the name line instead of leaving
         // stale text.
         profileCache.observe(viewModel.getLifecycleOwner(), (info) -> {
            if (info != null) {
               SpannableStringBuilder nameText = this.buildSummaryText(info);
               if (nameText == null || TextUtils.isEmpty(nameText.toString())) {
                  this.binding.nameText.setVisibility(View.GONE);
                  return;
               }

               this.binding.nameText.setVisibility(View.VISIBLE);
               this.binding.nameText.setText(nameText);
            } else {
               this.binding.nameText.setVisibility(View.GONE);
            }

         });
         // The latest value is stored even when it is null, so click reports fall back to empty
         // strings. Only a non-null value redraws the guide.
         appChatAIOViewModel.getGuideInfo().observe(viewModel.getLifecycleOwner(), (guideChatInfo) -> {
            if (guideChatInfo != null) {
               this.showGuide(guideChatInfo.userInfo, guideChatInfo.profileInfo, guideChatInfo.otherUserInfo, guideChatInfo.otherProfileInfo, guideChatInfo.guideChatType);
            }

            this.latestPair = guideChatInfo;
         });
         // Helper sessions hide the whole card; any other session type shows it again.
         appChatAIOViewModel.getSessionTypeLiveData().observe(viewModel.getLifecycleOwner(), it -> {
            if (it == C2CSessionType.C2CHelper) {
               this.binding.getRoot().setVisibility(View.GONE);
            } else {
               this.binding.getRoot().setVisibility(View.VISIBLE);
            }

         });
      } else if (viewModel.getViewModel() instanceof AppChatAIOViewModel) {
         // After the first render only the border angle is refreshed, since the observers already
         // deliver the other data.
         this.updateBorderAngle(((AppChatAIOViewModel) viewModel.getViewModel()).c2cBuffer);
      } else {
         // Without the app view model no observers exist, so the super-like badge and effect stay
         // hidden.
         this.binding.avatarImage.setVisibility(View.GONE);
         this.binding.effectView.setVisibility(View.GONE);
      }

      // Clears the base container's rounded shadow and background and sets margins of 36dp on top
      // and 20dp on each side. The card root is added at full width and wrapped height on every
      // call.
      this.getContentContainer().setRadiusAndShadow(0, 0, 0.0F);
      ViewGroup.MarginLayoutParams params = (LinearLayout.LayoutParams)this.getContentContainer().getLayoutParams();
      params.topMargin = DisplayUtils.dpToPx(super.binding.getRoot().getContext(), 36.0F);
      params.leftMargin = params.rightMargin = DisplayUtils.dpToPx(super.binding.getRoot().getContext(), 20.0F);
      this.getContentContainer().setLayoutParams(params);
      RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
      this.getContentContainer().addView(this.binding.getRoot(), layoutParams);
      this.getContentContainer().setBackground(null);
   }

   /**
    * Hides the border when the buffer is missing or its C2C type is non-zero. For type 0 the angle
    * grows with the time since matchTime and reaches zero at 72 hours. Example: 18 h 30 min gives
    * 18.5 × 5 = 92.5, minus 360 is −267.5, truncated to −267. A delta of 0 h gives −360, and
    * anything from 72 h on gives 0. Missing buffer fields fall back to the Wire defaults.
    */
   void updateBorderAngle(@Nullable C2CSessionBusinessBuffer buffer) {
      if (buffer != null) {
         Logger.verboseRaw(TAG, "found buffer in ChatConversation");
         int c2cType = Wire.get(buffer.C2CType, C2CSessionBusinessBuffer.DEFAULT_C2CTYPE);
         long matchTimestamp = Wire.get(buffer.matchTime, C2CSessionBusinessBuffer.DEFAULT_MATCHTIME);
         Logger.debugRaw(TAG, "conversation c2cType: " + c2cType + ", matchTime: " + matchTimestamp);
         if (c2cType == 0) {
            NtpTimeHelper.computeTimeDeltaAsync(matchTimestamp, (deltaHour, deltaMin) -> {
               // The time delta arrives asynchronously, so the view update is posted back through
               // the avatar view.
               this.binding.borderAvatar.post(() -> {
                  Logger.debugRaw(TAG, "ChatConversation delta hours " + deltaHour + ", minutes: " + deltaMin);
                  double total = (double)deltaHour + (double)deltaMin / 60.0;
                  // 360 / 72 gives 5 degrees per hour; Math.min caps the value at 360 before 360
                  // is subtracted.
                  int angle = (int)(Math.min(360.0, total * 360.0 / 72.0) - 360.0);
                  Logger.debugRaw(TAG, "set angle " + angle);
                  this.binding.borderAvatar.setBorderAngle(angle);
               });
            });
         } else {
            this.binding.borderAvatar.setShowBorder(false);
         }
      } else {
         this.binding.borderAvatar.setShowBorder(false);
      }

   }

   private String getUserSignature(UserEntity entity) {
      return entity.getProvince();
   }

   /**
    * Turns photo URLs into at most three grid items. With more than three, the first two are plain
    * and the third carries the count of hidden photos, so five URLs give url0, url1 and url2 with
    * 2 remaining. Three or fewer map one to one, and an empty list gives an empty list.
    */
   private List<PicAdapter.PicItem> toAvatarItems(List<String> list) {
      List<PicAdapter.PicItem> pics = new ArrayList();
      int remains;
      if (list.size() > 3) {
         remains = list.size() - 3;

         for(int i = 0; i < 2; ++i) {
            pics.add(new PicAdapter.PicItem(list.get(i)));
         }

         pics.add(new PicAdapter.PicItem(list.get(2), remains));
      } else {
         for (String str : list) {
            pics.add(new PicAdapter.PicItem(str));
         }
      }

      return pics;
   }

   @UiThread
   private void showGuide(UserEntity userInfo, CustomProfileInfo profileInfo, UserEntity otherInfo, CustomProfileInfo otherProfileInfo, int guideChatType) {
      switch (guideChatType) {
         case 1:
            this.showInterestGuide(otherProfileInfo);
            break;
         case 2:
            this.showAboutMeGuide(otherProfileInfo);
            break;
         case 3:
            this.showPicGuide(otherProfileInfo);
            break;
         case 4:
            this.showCommonGuide(userInfo, profileInfo, otherInfo, otherProfileInfo);
            break;
         default:
            this.showSelfIntroGuide(userInfo, otherInfo);
      }

      // otherInfo supplies the report uid, so the guide info must carry a non-null other user.
      if (!this.hasTrackedExposure) {
         this.hasTrackedExposure = true;
         DataReportHelper.createReport("exp#aio_c2c#personal_card")
               .addParam("uid", DataReportHelper.getLoginAccount())
               .addParam("to_uid", otherInfo.getUid())
               .addParam("guide_type", String.valueOf(guideChatType))
               .report();
      }

   }

   /**
    * Fills the stub with the other profile's about-me text. Returns false without touching the
    * view when aboutMe is null.
    */
   private boolean showAboutMeGuide(CustomProfileInfo otherProfileInfo) {
      if (otherProfileInfo.aboutMe != null) {
         Logger.debugRaw(TAG, "find aboutme guide text: " + otherProfileInfo.aboutMe.text);
         // The listener runs only when the stub inflates, so the text is set on that first
         // inflation. If the stub is already inflated, the existing layout and text stay as they
         // are.
         this.binding.stubProxy.setOnInflateListener((viewStub, inflated) -> {
            TextView tvTitle = inflated.findViewById(com.tencent.lovelyvoice.R.id.text);
            tvTitle.setText(otherProfileInfo.aboutMe.text);
         });
         if (!this.binding.stubProxy.isInflated()) {
            this.binding.stubProxy.getViewStub().setLayoutResource(R.layout.im_aio_like_text_item);
            this.binding.stubProxy.getViewStub().inflate();
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Asks CommonalityTips for an integer and text built from both users. A first value of zero
    * means no guide and returns false.
    */
   private boolean showCommonGuide(UserEntity userInfo, CustomProfileInfo profileInfo, UserEntity otherInfo, CustomProfileInfo otherProfileInfo) {
      Pair<Integer, SpannableStringBuilder> tip = CommonalityTips.buildCommonTip(userInfo, profileInfo, otherInfo, otherProfileInfo);
      if (tip.first != 0) {
         SpannableStringBuilder content = tip.second;
         Logger.debugRaw(TAG, "find common with me : " + content);
         this.binding.stubProxy.setOnInflateListener((viewStub, inflated) -> {
            ((TextView)inflated.findViewById(com.tencent.lovelyvoice.R.id.text)).setText(content);
         });
         if (!this.binding.stubProxy.isInflated()) {
            this.binding.stubProxy.getViewStub().setLayoutResource(R.layout.im_aio_like_text_item);
            this.binding.stubProxy.getViewStub().inflate();
         }

         return true;
      } else {
         return false;
      }
   }

   private boolean showSelfIntroGuide(UserEntity userInfo, UserEntity otherInfo) {
      // A fixed prompt is shown only when the user's getAge() is 1 and the other's is 2. Every
      // other pair hides the time text. The method always returns true.
      if (userInfo.getAge() == 1 && otherInfo.getAge() == 2) {
         this.binding.timeText.setText("真诚地自我介绍一下吧，\n可以聊聊你的日常或兴趣爱好");
         this.binding.timeText.setVisibility(View.VISIBLE);
      } else {
         this.binding.timeText.setVisibility(View.GONE);
      }
      return true;
   }

   /**
    * Unlike the about-me guide, this also requires non-empty interest text before using the stub.
    */
   private boolean showInterestGuide(CustomProfileInfo otherProfileInfo) {
      if (otherProfileInfo.interest != null && !TextUtils.isEmpty(otherProfileInfo.interest.text)) {
         Logger.debugRaw(TAG, "find interest guide text: " + otherProfileInfo.interest.text);
         this.binding.stubProxy.setOnInflateListener((viewStub, inflated) -> {
            TextView tvTitle = inflated.findViewById(com.tencent.lovelyvoice.R.id.text);
            tvTitle.setText(otherProfileInfo.interest.text);
         });
         if (!this.binding.stubProxy.isInflated()) {
            this.binding.stubProxy.getViewStub().setLayoutResource(R.layout.im_aio_like_text_item);
            this.binding.stubProxy.getViewStub().inflate();
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Needs at least two photos in the raw list. Photos whose review status is Fail are dropped
    * afterwards, so the grid can still end up with fewer than two.
    */
   private boolean showPicGuide(CustomProfileInfo otherProfileInfo) {
      if (otherProfileInfo.morePhoto != null && otherProfileInfo.morePhoto.photos != null && otherProfileInfo.morePhoto.photos.size() >= 2) {
         Logger.debugRaw(TAG, "find pic guide: " + otherProfileInfo.morePhoto.photos);
         List<String> urlList = new ArrayList();

         for (CustomProfileInfo.UrlStatus stat : otherProfileInfo.morePhoto.photos) {
            if (stat.status != ReviewStatus.Fail.getValue()) {
               urlList.add(stat.url);
            }
         }

         // The column count is the filtered count clamped to 1..3. Cell width is the screen width
         // minus 80, minus the two 20dp margins, minus 10 per gap, divided by the columns.
         // Example: 1080 px wide, 20dp = 60 px and 3 columns give (1080 − 80 − 120 − 20) / 3 =
         // 286.
         int spanCount = Math.min(Math.max(urlList.size(), 1), 3);
         int space = (int) ((DisplayUtils.getScreenWidth(this.binding.getRoot().getContext()) - 80
               - DisplayUtils.dpToPx(this.binding.getRoot().getContext(), 20.0F) * 2 - (spanCount - 1) * 10.0) / spanCount);
         // A photo click acts like a card click: it opens the session's profile and reports with
         // the latest guide info.
         PicAdapter adapter = new PicAdapter(space, new PicAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
               ChatConversation sessionInfo = viewModel.getViewModel().getSessionInfo().getValue();
               if (sessionInfo != null) {
                  BsnssProfileActivity.navToProfileWithIntent(binding.getRoot().getContext(), sessionInfo.toUid, 1);
               }

               DataReportHelper.createReport("click#aio_c2c#personal_card")
                     .addParam("uid", DataReportHelper.getLoginAccount())
                     .addParam("to_uid", latestPair == null ? "" : latestPair.otherUserInfo.getUid())
                     .addParam("guide_type", latestPair == null ? "" : String.valueOf(latestPair.guideChatType))
                     .report();
            }
         });
         // The grid uses the same column clamp as spanCount and is set up inside the inflate
         // listener, so it is built only when this stub inflates.
         this.binding.stubProxy.setOnInflateListener((viewStub, inflated) -> {
            GridLayoutManager mLayoutManger = new GridLayoutManager(inflated.getContext(),
                  Math.min(Math.max(urlList.size(), 1), 3), 1, false);
            RecyclerView viewById = inflated.findViewById(R.id.info_pic_rv);
            viewById.setLayoutManager(mLayoutManger);
            viewById.setAdapter(adapter);
            viewById.addItemDecoration(new SpacingItemDecoration(5, 0));
            List<PicAdapter.PicItem> items = this.toAvatarItems(urlList);
            adapter.submitList(items);
         });
         if (!this.binding.stubProxy.isInflated()) {
            this.binding.stubProxy.getViewStub().setLayoutResource(R.layout.im_aio_like_img_item);
            this.binding.stubProxy.getViewStub().inflate();
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * True only for exactly two entries in which every pair has both a user and a profile. Any
    * other size, or a null half, gives false.
    */
   private boolean allPairsLoaded(Map<String, Pair<UserEntity, CustomProfileInfo>> pairs) {
      if (pairs.size() != 2) {
         return false;
      }

      for (Map.Entry<String, Pair<UserEntity, CustomProfileInfo>> entry : pairs.entrySet()) {
         if (entry.getValue().first == null || entry.getValue().second == null) {
            return false;
         }
      }

      return true;
   }

   @Override
   public boolean accepts(@NonNull IMMessage msg) {
      return msg.getUnreadCount() == 200000;
   }

   @Override
   public void showLongPressMenu(View v) {
   }
}
