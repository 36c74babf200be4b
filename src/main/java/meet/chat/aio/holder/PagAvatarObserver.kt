/*
 * Loads a user's avatar as a bitmap with Glide and swaps it into one image layer of a PAG
 * animation. The layer is fixed by index at construction. Null users, empty URLs and URLs not
 * starting with http are skipped.
 */
package meet.chat.aio.holder

import android.graphics.Bitmap
import android.text.TextUtils
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.tencent.base.Global
import com.tencent.melonteam.framework.userframework.model.db.UserEntity
import app.log.Logger
import app.util.ImageUrlUtil
import org.libpag.PAGImage
import org.libpag.PAGView

/**
 *
 * 监听用户头像
 */
internal class PagAvatarObserver(private val pagView: PAGView, private val index: Int) : Observer<UserEntity> {

    override fun onChanged(userEntity: UserEntity?) {
        userEntity?.let { user ->
            // 替换头像
            val avatarUrl = ImageUrlUtil.getFullUrl(user.signature)
            if (TextUtils.isEmpty(avatarUrl)) {
                return
            }
            // Only URLs beginning with http, which covers https, are loaded; anything else returns
            // without touching the layer.
            if (!avatarUrl.startsWith("http") && !avatarUrl.startsWith("https")) {
                return
            }
            Glide.with(Global.getContext())
                    .asBitmap()
                    .load(avatarUrl)
                    .into(object : SimpleTarget<Bitmap>() {

                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            // This runs when Glide delivers the bitmap, so the layer changes
                            // asynchronously after onChanged returns.
                            pagView.replaceImage(index, PAGImage.FromBitmap(resource))
                            Logger.debugRaw("MeetFriendMessageViewHolder", "get user start end")
                        }
                    })
        }
    }
}
