/*
 * Inflates a settings row with a title, subtitle, switch and panel, and fills the title and
 * subtitle from the itemTitle and itemSubTitle attributes of CommonSettingItem. The setters write
 * both the TextView and a String field. The getters return that field, so getTitle1 and
 * getSubTitle1 give back the last text set.
 */
package com.star.cosmo.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import cn.tjldxq.star.R;

public final class ItemLayout extends FrameLayout {
    public View panel;
    public final TextView subTitleView;
    public String subTitle;
    public String title;
    public final TextView titleView;

    public ItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        View layout = inflate(context, R.layout.common_item_layout, this);
        View titleChild = layout.findViewById(R.id.title1);
        this.titleView = (TextView) titleChild;
        View subTitleChild = layout.findViewById(R.id.subTitle1);
        this.subTitleView = (TextView) subTitleChild;
        View switchChild = layout.findViewById(R.id.switchButton1);
        SwitchCompat switchCompat = (SwitchCompat) switchChild;
        View panelChild = layout.findViewById(R.id.panel1);
        this.panel = panelChild;
        // The indices are positions in R.styleable.CommonSettingItem.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonSettingItem);
        setTitle1(typedArray.getString(R.styleable.CommonSettingItem_itemTitle));
        setSubTitle1(typedArray.getString(R.styleable.CommonSettingItem_itemSubTitle));
        typedArray.recycle();
    }

    public final View getPanel1() {
        return this.panel;
    }

    public final String getSubTitle1() {
        return this.subTitle;
    }

    public final String getTitle1() {
        return this.title;
    }

    /**
     * Only the stored reference changes; the view passed in is not added to the layout, and the
     * inflated panel stays where it was.
     */
    public final void setPanel1( final View panel1) {
        this.panel = panel1;
    }

    /**
     * The subtitle is made visible on every call, including from the constructor when itemSubTitle
     * is missing; the text is then null and the subtitle shows empty.
     */
    public final void setSubTitle1( final String text) {
        this.subTitleView.setText(text);
        this.subTitleView.setVisibility(View.VISIBLE);
        this.subTitle = text;
    }

    public final void setTitle1( final String text) {
        this.titleView.setText(text);
        this.title = text;
    }
}
