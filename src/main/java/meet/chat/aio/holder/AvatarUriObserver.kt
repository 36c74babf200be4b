/*
 * Observes user entity updates and shows the user's signature field, turned into a full URL, in a
 * circular avatar image; null updates are ignored.
 */
package meet.chat.aio.holder

import android.net.Uri
import androidx.lifecycle.Observer
import com.tencent.melonteam.basicmodule.widgets.CircleNeoImageView
import com.tencent.melonteam.framework.userframework.model.db.UserEntity
import app.util.ImageUrlUtil

internal class AvatarUriObserver(private val avatar: CircleNeoImageView) : Observer<UserEntity> {

    override fun onChanged(userEntity: UserEntity?) {
        userEntity?.let {
            avatar.setImageURI(Uri.parse(ImageUrlUtil.getFullUrl(it.signature)))
        }
    }
}
