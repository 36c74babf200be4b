package app.mission.card.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.ui.missionui.MissionUiPartInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import midedex.MissionType;
import midedex.SubmitType;

/**
 * A card of the mission picker, inflated as its adapter inflates it: its title, description and
 * reward show, and a reward typed on the card goes back into the part that publishing reads.
 */
@RunWith(RobolectricTestRunner.class)
public class MissionCreateCardBindingTest {

    @Test
    public void cardShowsItsMissionAndTypedRewardReachesThePart() {
        Application app = RuntimeEnvironment.getApplication();
        MissionUiPartInfo part = new MissionUiPartInfo(app, "唱一首歌", null, MissionType.Brave, false, 20,
                SubmitType.Audio, 1, 0, 0, false, false, false);
        MissionCreateCardBinding card = DataBindingUtil.inflate(LayoutInflater.from(app),
                R.layout.mission_create_card_layout, null, false);

        card.setVm(part);
        card.executePendingBindings();

        assertEquals("大冒险", card.counterText.getText().toString());
        assertEquals("唱一首歌", card.descriptionInput.getText().toString());
        assertEquals("20", card.nameInput.getText().toString());
        assertFalse(card.descriptionInput.isEnabled());
        assertEquals(View.GONE, card.footerLayout.getVisibility());

        card.nameInput.setText("35");

        assertEquals("35", part.reward.getValue());
    }
}
