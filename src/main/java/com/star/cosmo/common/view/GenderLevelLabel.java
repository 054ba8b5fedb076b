/*
 * Shows one row of user badges: a gender badge with the age, a new-user icon, an optional custom
 * label image, anchor and personal level images, and a noble medal. The constructor inflates the
 * row and looks up each child once. bind fills all of it, while bindCompact leaves the gender
 * badge as it was. Both pass the level timestamps to LevelTextView.updateUserBackground and the
 * noble values to updateNobleMedal, which looks up the medal picture in
 * NobleMedalView.levelMedals. setCustomLab is called on its own.
 */
package com.star.cosmo.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import cn.tjldxq.star.R;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import dimens.DimensionUtils;

import listeners.ImageLoadHelper;

import views.ViewUtils;

public final class GenderLevelLabel extends LinearLayout {
    public final LevelTextView anchorLevelText;
    public final TextView ageText;
    public final LinearLayoutCompat genderContainer;
    public final NobleMedalView nobleMedalView;
    public final ImageView customLabIcon;
    public final ImageView sexIcon;
    public final ImageView newUserIcon;
    public final LevelTextView personalLevelText;

    public GenderLevelLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.common_gender_level_lab, this,  true);
        View personalLevelView = findViewById(R.id.personalLevelText);
        this.personalLevelText = (LevelTextView) personalLevelView;
        View anchorLevelView = findViewById(R.id.anchorLevelText);
        this.anchorLevelText = (LevelTextView) anchorLevelView;
        View medalView = findViewById(R.id.nmv);
        this.nobleMedalView = (NobleMedalView) medalView;
        View sexView = findViewById(R.id.iv_sex);
        this.sexIcon = (ImageView) sexView;
        View newUserView = findViewById(R.id.iv_new_user);
        this.newUserIcon = (ImageView) newUserView;
        View customLabView = findViewById(R.id.iv_custom_lab);
        this.customLabIcon = (ImageView) customLabView;
        View ageView = findViewById(R.id.tvAge);
        this.ageText = (TextView) ageView;
        View containerView = findViewById(R.id.genderContainer);
        this.genderContainer = (LinearLayoutCompat) containerView;
    }

    /**
     * GONE rather than INVISIBLE, so a hidden icon takes no room in the row.
     */
    private void setNewUserStatus(final boolean isNewUser) {
        this.newUserIcon.setVisibility(isNewUser ? View.VISIBLE : View.GONE);
    }

    // A negative gender hides the gender badge; 1 shows the boy style, anything else the girl style.
    public final void bind( final int gender,  final int age,  final boolean isNewUser,  final int anchorLevel,  final int personalLevel,  final long anchorTime,  final long personalTime, int nobleLevel,  int nobleExpireTime) {
        if (gender < 0) {
            ViewUtils.setVisible(this.genderContainer, false);
        }
        else{
            ViewUtils.setVisible(this.genderContainer, true);
            // The age is written only when the gender badge is shown; for a negative gender the
            // age text keeps whatever value it had.
            this.ageText.setText( String.valueOf(age));
            // The boy branch hands its request to ImageLoadHelper.loadInto, while the girl branch
            // sets sexIcon as the target and enqueues the request itself; each branch sets its own
            // background on the container.
            if (gender == 1) {
                this.genderContainer.setBackgroundResource(R.drawable.common_shape_bg_corners_9);
                Integer boyImage = (Integer)R.mipmap.common_boy_img;
                ImageLoader loader = Coil.imageLoader(this.sexIcon.getContext());
                ImageRequest.Builder builder = new ImageRequest.Builder(this.sexIcon.getContext());
                builder.data(boyImage);
                ImageLoadHelper.loadInto(builder, this.sexIcon, loader);
            }
            else{
                Integer girlImage = (Integer)R.mipmap.common_girl_img;
                ImageLoader girlLoader = Coil.imageLoader(this.sexIcon.getContext());
                ImageRequest.Builder girlBuilder = new ImageRequest.Builder(this.sexIcon.getContext());
                girlBuilder.data(girlImage);
                girlBuilder.target(this.sexIcon);
                girlLoader.enqueue(girlBuilder.build());
                this.genderContainer.setBackgroundResource(R.drawable.common_shape_bg_girl_corners_9);
            }
        }
        this.setNewUserStatus(isNewUser);
        // Type 1 is used for the anchor level and type 0 for the personal level; each level's
        // timestamp decides its status as traced in LevelTextView.
        this.anchorLevelText.updateUserBackground(1, anchorLevel, anchorTime);
        this.personalLevelText.updateUserBackground(0, personalLevel, personalTime);
        this.updateNobleMedal(nobleLevel, nobleExpireTime);
    }

    /**
     * Does the same as the end of bind but leaves the gender container, sex icon and age
     * untouched.
     */
    public final void bindCompact( final boolean isNewUser,  final int anchorLevel,  final int personalLevel,  final long anchorTime,  final long personalTime,  final int nobleLevel,  final int nobleExpireTime) {
        this.setNewUserStatus(isNewUser);
        this.anchorLevelText.updateUserBackground(1, anchorLevel, anchorTime);
        this.personalLevelText.updateUserBackground(0, personalLevel, personalTime);
        this.updateNobleMedal(nobleLevel, nobleExpireTime);
    }

    public final void setCustomLab( final String str) {
        // The label shows only for a non-null, non-empty string: null and "" both hide the icon,
        // while "x" shows it and passes "x" to Coil as image data.
        boolean hasLabel = false;
        if (str != null) {
            hasLabel = false;
            if (str.length() != 0) {
                hasLabel = true;
            }
        }
        if (hasLabel) {
            ViewUtils.setVisible(this.customLabIcon, true);
            ImageLoader loader = Coil.imageLoader(this.customLabIcon.getContext());
            ImageRequest.Builder builder = new ImageRequest.Builder(this.customLabIcon.getContext());
            builder.data(str);
            ImageLoadHelper.loadInto(builder, this.customLabIcon, loader);
        }
        else{
            ViewUtils.setVisible(this.customLabIcon, false);
        }
    }

    // The expire time is in seconds; an expired medal shrinks to a transparent 1px view.
    public final void updateNobleMedal(final int nobleLevel, final int expireTime) {
        NobleMedalView nobleMedalView = this.nobleMedalView;

        int res = 0;

        // expireTime is an int of seconds, widened to long for the comparison; for example,
        // passing 0 always counts as expired and gives the 1px medal.
        if(expireTime < System.currentTimeMillis()/1000){
            nobleMedalView.getLayoutParams().width = 1;
            nobleMedalView.setImageResource(R.color.base_transparent);
            return;
        }

        // The width goes back to 40dp before the level is checked, so a level outside 1 to 7
        // leaves the view 40dp wide and returns without changing its image.
        nobleMedalView.getLayoutParams().width = DimensionUtils.dpToPx(40.0f);
        // Each case reads the key equal to its level; for example, level 3 with a future
        // expireTime sets the level 3 medal. All seven keys exist in levelMedals, so the unboxing
        // get never meets null.
        switch (nobleLevel) {
            case 1:
                res = NobleMedalView.levelMedals.get(1);
                break;
            case 2:
                res = NobleMedalView.levelMedals.get(2);
                break;
            case 3:
                res = NobleMedalView.levelMedals.get(3);
                break;
            case 4:
                res = NobleMedalView.levelMedals.get(4);
                break;
            case 5:
                res = NobleMedalView.levelMedals.get(5);
                break;
            case 6:
                res = NobleMedalView.levelMedals.get(6);
                break;
            case 7:
                res = NobleMedalView.levelMedals.get(7);
                break;
            default: return;
        }
        nobleMedalView.setImageResource(res);
    }
}
