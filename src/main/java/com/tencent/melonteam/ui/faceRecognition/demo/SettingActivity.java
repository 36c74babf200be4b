/*
 * Lets the user edit six face-recognition demo options that arrive as intent extras, then hands
 * them back as the activity result. onCreate reads the extras, with a default for any missing key,
 * and initViews seeds each SlipButton and RadioGroup from those fields. It then installs listeners
 * that write every change straight back into the same fields. The back key and the back image both
 * build an identical result Intent from the fields, so the caller gets the current choices under
 * the keys it sent, whichever exit is used.
 */
package com.tencent.melonteam.ui.faceRecognition.demo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.tencent.lovelyvoice.R;

public class SettingActivity extends Activity {

    private static final String TAG = "SettingActivity";
    /**
     * The option fields are the only state the result Intent is built from, so every widget
     * listener must update them rather than just the view.
     */
    private boolean showSuccessPage;
    //true 为显示成功页
    private boolean showFailPage;
    //true 为显示失败页
    private String colorMode;
    //颜色模式   white是白色  black是黑色
    private boolean recordVideo;

    /**
     * Only "idCard", "none" and "sourceImage" are recognised in initViews; any other value leaves
     * every source radio button unchecked and the photo-type layout at its layout-file visibility.
     */
    private String compareType;
    //比对类型  idCard是与身份证比对  sourceImage是与指定照片比对  none是不需要比对
    private String sourcePhotoType;
    // 指定照片的类型  1是线上活体测试用照片  2是清晰照片

    private SlipButton showSuccessSlip;
    private SlipButton showFailSlip;
    private SlipButton colorSlip;
    private SlipButton recordSlip;
    private RadioGroup sourceChooseGroup;
    private RadioButton idSourceButton;
    private RadioButton picSourceButton;
    private RadioButton noneSourceButton;
    private RadioGroup sourcePicTypeGroup;
    private RadioButton clearSourceButton;
    private RadioButton lineSourceButton;
    private LinearLayout sourcePhotoLayout;
    private ImageView backButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            // Without extras none of these assignments run, so the booleans stay false and the
            // strings stay null; a null colorMode or compareType is returned unchanged unless the
            // user touches that control.
            if (bundle != null) {
                // Each getBoolean and getString default applies only when that key is absent, e.g.
                // a bundle holding only colorMode="white" still yields showSuccessPage=true and
                // compareType="idCard".
                showSuccessPage = bundle.getBoolean("showSuccessPage", true);
                showFailPage = bundle.getBoolean("showFailPage", true);
                recordVideo = bundle.getBoolean("recordVideo", true);
                colorMode = bundle.getString("colorMode", "black");
                compareType = bundle.getString("compareType", "idCard");
                sourcePhotoType = bundle.getString("sourcePhotoType", "2");
            }
        }
        // Must run after the extras are read, because initViews seeds every widget from the
        // fields.
        initViews();
    }

    // 此处捕获到了user按下的back键，但是没有拦截，退出Activity
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The result is set before finish() so the caller receives it; the key event is still
        // passed on to super afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent i = new Intent();
            i.putExtra("showSuccessPage", showSuccessPage);
            i.putExtra("showFailPage", showFailPage);
            i.putExtra("colorMode", colorMode);
            i.putExtra("recordVideo", recordVideo);
            i.putExtra("compareType", compareType);
            i.putExtra("sourcePhotoType", sourcePhotoType);
            setResult(RESULT_OK, i);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initViews() {
        showSuccessSlip = (SlipButton) findViewById(R.id.wbcf_demo_show_success_slip_btn);
        showFailSlip = (SlipButton) findViewById(R.id.wbcf_demo_show_fail_slip_btn);
        colorSlip = (SlipButton) findViewById(R.id.wbcf_demo_color_slip_btn);
        recordSlip = (SlipButton) findViewById(R.id.wbcf_demo_record_slip_btn);
        sourceChooseGroup = (RadioGroup) findViewById(R.id.wbcf_demo_src_choose_rg);
        noneSourceButton = (RadioButton) findViewById(R.id.wbcf_demo_none_src_btn);
        idSourceButton = (RadioButton) findViewById(R.id.wbcf_demo_id_src_btn);
        picSourceButton = (RadioButton) findViewById(R.id.wbcf_demo_pic_src_btn);
        sourcePicTypeGroup = (RadioGroup) findViewById(R.id.wbcf_demo_src_pic_type_rg);
        lineSourceButton = (RadioButton) findViewById(R.id.wbcf_demo_line_src_btn);
        clearSourceButton = (RadioButton) findViewById(R.id.wbcf_demo_clear_src_btn);
        sourcePhotoLayout = (LinearLayout) findViewById(R.id.wbcf_demo_src_pic_rl);
        backButton = (ImageView) findViewById(R.id.wbcf_demo_setting_back);

        // setCheck never calls the change listener, and the listener is attached only afterwards,
        // so seeding the switch does not rewrite the field.
        if (showSuccessPage) {
            showSuccessSlip.setCheck(true);
        } else {
            showSuccessSlip.setCheck(false);
        }
        showSuccessSlip.setOnCheckChangeListener(new SlipButton.OnCheckChangeListener() {
            @Override
            public void onCheckChanged(boolean checked) {
                showSuccessPage = checked;
            }
        });
        if (showFailPage) {
            showFailSlip.setCheck(true);
        } else {
            showFailSlip.setCheck(false);
        }
        showFailSlip.setOnCheckChangeListener(new SlipButton.OnCheckChangeListener() {

            @Override
            public void onCheckChanged(boolean checked) {
                showFailPage = checked;
            }
        });

        if (recordVideo) {
            recordSlip.setCheck(true);
        } else {
            recordSlip.setCheck(false);
        }
        recordSlip.setOnCheckChangeListener(new SlipButton.OnCheckChangeListener() {

            @Override
            public void onCheckChanged(boolean checked) {
                recordVideo = checked;
            }
        });

        // The colour switch is on only for exactly "white"; "black", null or any other value shows
        // it off.
        if ("white".equals(colorMode)) {
            colorSlip.setCheck(true);
        } else {
            colorSlip.setCheck(false);
        }
        colorSlip.setOnCheckChangeListener(new SlipButton.OnCheckChangeListener() {
            @Override
            public void onCheckChanged(boolean checked) {
                if (checked) {
                    colorMode = "white";
                } else {
                    colorMode = "black";
                }
            }
        });

        // The photo-type layout is visible only for "sourceImage". In that branch, a
        // sourcePhotoType other than "1" or "2" leaves both photo-type buttons unchecked.
        if ("idCard".equals(compareType)) {
            idSourceButton.setChecked(true);
            sourcePhotoLayout.setVisibility(View.GONE);
        } else if ("none".equals(compareType)) {
            noneSourceButton.setChecked(true);
            sourcePhotoLayout.setVisibility(View.GONE);
        } else if ("sourceImage".equals(compareType)) {
            picSourceButton.setChecked(true);
            sourcePhotoLayout.setVisibility(View.VISIBLE);
            if ("1".equals(sourcePhotoType)) {
                lineSourceButton.setChecked(true);
            } else if ("2".equals(sourcePhotoType)) {
                clearSourceButton.setChecked(true);
            }
        }
        // Attached after the seeding setChecked calls, so checking the initial button does not
        // fire this listener. An id outside the three known buttons leaves compareType and the
        // layout untouched.
        sourceChooseGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.wbcf_demo_id_src_btn) {
                    compareType = "idCard";
                    sourcePhotoLayout.setVisibility(View.GONE);
                } else if (checkedId == R.id.wbcf_demo_none_src_btn) {
                    compareType = "none";
                    sourcePhotoLayout.setVisibility(View.GONE);
                } else if (checkedId == R.id.wbcf_demo_pic_src_btn) {
                    compareType = "sourceImage";
                    sourcePhotoLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        // sourcePhotoType keeps its value when another compare type is chosen and the layout is
        // hidden, so it is still returned in the result.
        sourcePicTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.wbcf_demo_clear_src_btn) {
                    sourcePhotoType = "2";
                } else if (checkedId == R.id.wbcf_demo_line_src_btn) {
                    sourcePhotoType = "1";
                }
            }
        });
        // Builds the same extras as the back-key path in onKeyDown; any new option has to be added
        // to both.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent();
                i.putExtra("showSuccessPage", showSuccessPage);
                i.putExtra("showFailPage", showFailPage);
                i.putExtra("colorMode", colorMode);
                i.putExtra("recordVideo", recordVideo);
                i.putExtra("compareType", compareType);
                i.putExtra("sourcePhotoType", sourcePhotoType);
                setResult(RESULT_OK, i);
                finish();
            }
        });
    }
}
