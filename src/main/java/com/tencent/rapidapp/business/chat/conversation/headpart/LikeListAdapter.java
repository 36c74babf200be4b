/*
 * Renders paged like-list items as fixed-size cards whose size is derived from the screen width.
 * Each recycled view holder binds one LikeUserItem: it resets the views, sets a border angle from
 * the match time, and observes three LiveData sources, the item's user, the item's custom profile
 * and the logged-in user, which fill in avatar, name, photo, badges and the like container.
 * Observers are moved from the previous item to the new one on every bind, so a holder reacts only
 * to the user it currently shows.
 */
package com.tencent.rapidapp.business.chat.conversation.headpart;

import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.base.Global;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo;
import com.tencent.melonteam.framework.userframework.model.db.UserEntity;
import com.tencent.melonteam.framework.userframework.model.repository.UserRepository;
import com.tencent.melonteam.util.app.AppGlobals;
import com.tencent.rapidapp.business.like.LikeRepository;
import com.tencent.rapidapp.business.like.LikeRepository.LikeUserItem;

import app.account.AccountContext;
import app.chat.util.CommonUserModel;
import app.chat.util.NtpTimeHelper;
import app.log.Logger;
import app.media.util.ScreenUtils;
import app.ui.binding.LikeListItemBinding;
import app.util.DisplayUtils;
import app.util.ImageUrlUtil;

import org.libpag.PAGFile;
import org.libpag.PAGView;

public class LikeListAdapter extends PagedListAdapter<LikeRepository.LikeUserItem, RecyclerView.ViewHolder> {

    private static final String TAG = "ra.like.LikeListAdapter";
    private int itemWidth;
    private int targetWidth;
    private LifecycleOwner lifecycleOwner;
    private LikeClickListener listener;

    public interface LikeClickListener{
        void onItemClick(@NonNull LikeUserItem v, @Nullable UserEntity toUser);
    }

    protected LikeListAdapter(LifecycleOwner owner) {
        super(LikeUserItem.DIFF_CALLBACK);

        // Computed once per adapter and passed to every holder it creates.
        Pair<Integer, Integer> pair = calculateItemSize();
        this.itemWidth = pair.first;
        this.targetWidth = pair.second;

        Logger.debugRaw(TAG, "getItemWidth: " + itemWidth + ", targetWidth: " + DisplayUtils
                .dpToPx(Global.getContext(), 70.0f)
        );
        this.lifecycleOwner = owner;
    }

    public static Pair<Integer, Integer> calculateItemSize() {
        // Fits three and a half cards across after 20dp of padding and three 8dp gaps; cards are
        // 1.5 times as tall as wide. If the screen is 1080px and 20dp and 8dp convert to 60px and
        // 24px, the width is (1080 - 60 - 72) / 3.5 = 270 and the height 405.
        int itemWidth = (int) ((ScreenUtils.getScreenWidth(Global.getContext())
                - DisplayUtils.dpToPx(Global.getContext(), 20.0f)
                - DisplayUtils.dpToPx(Global.getContext(), 8.0f) * 3) / 3.5);
        int targetWidth = (int) (itemWidth * 1.5);
        return new Pair<>(itemWidth, targetWidth);
    }

    public void setListener(@Nullable LikeClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Logger.debugRaw(TAG, "bind LikeUserItem " + getItem(position));
        ((LikeViewHolder) holder).bind(getItem(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LikeListItemBinding binding = LikeListItemBinding.inflate(LayoutInflater.from(parent.getContext())
                , parent, false);

        // The listener is captured when the holder is created, so setListener only affects holders
        // created after it is called.
        return new LikeViewHolder(binding, lifecycleOwner, itemWidth, targetWidth, listener);
    }

    static class LikeViewHolder extends RecyclerView.ViewHolder {

        public static final int TYPE_NORMAL = 0;
        public static final int TYPE_SPECIAL = 1;


        private LikeListItemBinding binding;
        private LifecycleOwner lifecycleOwner;
        private CommonUserModel likeItem;
        private ColorDrawable placeholderDrawable = new ColorDrawable(
                AppGlobals.getAppContext().getResources().getColor(R.color.aio_like_list_default_bg));
        /**
         * Observes the logged-in user's own record, not the bound item's user, and is created once
         * per holder.
         */
        private LiveData<UserEntity> userInfoLiveData = UserRepository.getInstance().observeUserLocal(
                AccountContext.getUid());
        private Observer<UserEntity> userChangedObserver = new Observer<UserEntity>() {
            @Override
            public void onChanged(UserEntity user) {
                // The like container is shown only when the bound user's custom profile has loaded
                // and is not off shelf and the logged-in user is male; updateCustomInfo checks the
                // same condition from the other side, so whichever data arrives last can reveal
                // it. Only bind hides it again.
                if (likeItem.customProfileLiveData.getValue() == null) {
                    return;
                }
                if (likeItem.customProfileLiveData.getValue().offShelf) {
                    return;
                }
                if (user.isMale()) {
                    binding.likeContainer.setVisibility(View.VISIBLE);
                }
            }
        };

        public LikeViewHolder(@NonNull LikeListItemBinding binding, @NonNull LifecycleOwner owner
                , int itemWidth, int targetWidth, @Nullable LikeClickListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.lifecycleOwner = owner;
            ViewGroup.LayoutParams lp = this.binding.cardLayout.getLayoutParams();
            // Each card gets the size from calculateItemSize instead of the layout's own size.
            lp.width = itemWidth;
            lp.height = targetWidth;

            this.binding.cardLayout.setLayoutParams(lp);

            this.binding.avatarCircle.setDefaultDrawable(binding.getRoot().getContext().getResources().getDrawable(R.drawable.like_list_empty_holder));
            this.binding.getRoot().setOnClickListener(view -> {
                // Clicks before an item is bound, or with no listener, are ignored; the user
                // passed on may still be null if it has not loaded.
                if (this.binding.getLikeItem() == null) {
                    return;
                }
                if (listener == null) {
                    return;
                }
                listener.onItemClick(this.binding.getLikeItem(), likeItem.userLiveData.getValue());
            });
        }


        /**
         *
         * @param type 徽章类型
         * @param visible 可见性
         */
        private void updateBadgeVisibility(int type, int visible) {
            // Type 1 is the super-like badge and hides the status image when shown; any other type
            // drives the status image only while that badge is hidden, so the badge takes
            // priority.
            if (type == 1) {
                binding.badgeImage.setVisibility(visible);
                if (visible == View.VISIBLE) {
                    binding.statusImage.setVisibility(View.GONE);
                }
            } else {
                if (binding.badgeImage.getVisibility() != View.VISIBLE) {
                    binding.statusImage.setVisibility(visible);
                }
            }
        }

        // 切到主线程执行
        private void updateBorderAngle(int hour, int minute) {
            // Posting lets this callback be invoked from any thread while the views are touched
            // only on the main thread.
            new Handler(Looper.getMainLooper()).post(() -> {
                // 通过超过72小时百分比，设置彩带角度
                double percent = hour + minute / 60.0;
                // Hours since the match map linearly onto 0 to 360 over 72 hours and are then
                // shifted by -360: 0 hours gives -360, 36 hours 30 minutes gives (int)(182.5 -
                // 360) = -177, and 72 hours or more gives 0.
                int angle = (int) (Math.min(360, 360 * percent / 72) - 360);

                Logger.debugRaw(TAG, "hours: " + hour + ", minutes: " + minute + "angle: " + angle);
                binding.avatarCircle.setBorderAngle(angle);
                binding.photoAvatarImage.setBorderAngle(angle);
            });
        }

        public void bind(LikeUserItem v) {
            // A recycled holder first detaches its observers from the previous item so that user's
            // updates stop writing into these views; the CommonUserModel is created once and
            // rebound.
            if (likeItem != null) {
                likeItem.userLiveData.removeObserver(avatarObserver);
                likeItem.customProfileLiveData.removeObserver(customProfileObserver);
                userInfoLiveData.removeObserver(userChangedObserver);
            } else {
                likeItem = new CommonUserModel();
            }
            // Views are reset to placeholders so the previous card's content does not show while
            // the new data loads.
            binding.avatarCircle.setImageResource(R.drawable.aio_like_list_avator_placeholder);
            binding.nameText.setText("");
            binding.likeContainer.setVisibility(View.GONE);

            // 根据匹配时间更新彩带角度
            NtpTimeHelper.computeLocalDelta(v.matchTime, this::updateBorderAngle);
            NtpTimeHelper.computeTimeDeltaAsync(v.matchTime, this::updateBorderAngle);

            likeItem.bindUser(v.uid);
            binding.setLikeItem(v);
            likeItem.userLiveData.observe(lifecycleOwner, avatarObserver);
            likeItem.customProfileLiveData.observe(lifecycleOwner, customProfileObserver);
            userInfoLiveData.observe(lifecycleOwner, userChangedObserver);
            binding.likeButton.setVisibility(v.isNew ? View.VISIBLE : View.INVISIBLE);
            binding.photoImage.setImageDrawable(placeholderDrawable);
        }

        private void showTagAnimation() {
            PAGView pagView = this.binding.likeAnimation;
            pagView.post(() -> {
                pagView.setVisibility(View.VISIBLE);
                PAGFile con = PAGFile.Load(pagView.getContext().getAssets(), "pag/conversation_like_item_tag.pag");
                // A repeat count of -1 loops the animation, which starts from progress 0.
                pagView.setRepeatCount(-1);
                pagView.setProgress(0.0);
                pagView.setFile(con);
                pagView.addListener(new PagHideListener(this, pagView));
                pagView.play();
            });

        }

        private Observer<UserEntity> avatarObserver = new Observer<UserEntity>() {
            @Override
            public void onChanged(@Nullable UserEntity user) {
                // The avatar URL is built from getSignature; an empty value or a null user falls
                // back to the placeholder and an empty name.
                if (user != null && !TextUtils.isEmpty(user.getSignature())) {
                    binding.avatarCircle.setImageURI(Uri.parse(ImageUrlUtil.toImageUrl(user.getSignature())));
                } else {
                    binding.avatarCircle.setImageResource(R.drawable.aio_like_list_avator_placeholder);
                }
                binding.nameText.setText(user != null ? user.getNickname() : "");

                // Any non-zero master or slave super-like count marks the item with colored
                // borders, the looping tag animation and the type 1 badge; otherwise that badge is
                // hidden.
                if (user != null && (user.getMasterSuperLikeCount() != 0 || user.getSlaveSuperLikeCount() != 0)) {
                    // 设置彩带
                    // 展示双倍like动画
                    binding.avatarCircle.setBorderColor(0xFFFF55B2);
                    binding.photoAvatarImage.setBorderColor(0xFFFF55B2);
                    showTagAnimation();
                    updateBadgeVisibility(1, View.VISIBLE);
                } else {
                    updateBadgeVisibility(1, View.GONE);
                }
            }
        };
        private Observer<CustomProfileInfo> customProfileObserver = this::updateCustomInfo;

        private void updateCustomInfo(@Nullable CustomProfileInfo info) {
            if (info == null) {
                return;
            }
            // The identity badge (type 0) is shown only while the super-like badge is hidden.
            if (info.hasIdentify && binding.badgeImage.getVisibility() != View.VISIBLE) {
                updateBadgeVisibility(0, View.VISIBLE);
            } else {
                updateBadgeVisibility(0, View.GONE);
            }
            // Cover status codes 1 (no url) and 4 (rejected) never load a photo.
            if (info.getCoverStatusCode() == 1 || info.getCoverStatusCode() == 4) {
                // 类型为1或4时用占位图代替
                binding.photoImage.setImageDrawable(placeholderDrawable);
            } else {
                // 展示真实图片
                binding.photoImage.setImageURI(Uri.parse(ImageUrlUtil.toImageUrl(info.cover.url)));
            }
            // The remaining checks mirror userChangedObserver: the container appears only for a
            // male logged-in user and a profile that is not off shelf.
            if (userInfoLiveData.getValue() == null) {
                return;
            }
            if (!userInfoLiveData.getValue().isMale()) {
                return;
            }
            if (!info.offShelf) {
                binding.likeContainer.setVisibility(View.VISIBLE);
            }
        }
    }
}
