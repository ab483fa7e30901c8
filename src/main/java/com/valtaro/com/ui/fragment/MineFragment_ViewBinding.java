/*
 * Binds MineFragment's views from an inflated layout and wires each clickable view to its own
 * listener class. The constructor looks up every required view by id, fills the fragment's fields,
 * and keeps its own reference to each clickable view so unbind can detach its listener. unbind
 * clears the fragment's fields and the listeners, and can succeed only once per binding.
 */
package com.valtaro.com.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valtaro.com.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null target means the bindings were already cleared.
     */
    private MineFragment target;

    /**
     * Clickable views kept so unbind can remove their listeners. The v_message through v_setting
     * views have no field in the fragment, so these fields are the only references to them.
     */
    private View viewMyArticles;
    private View viewMyComments;
    private View viewShareApp;
    private View viewMessage;
    private View viewLike;
    private View viewCollection;
    private View viewIntegral;
    private View viewBid;
    private View viewSetting;

    public MineFragment_ViewBinding(MineFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from source or the view has a
        // different type; the quoted text only names the field in that error message.
        target.vParent = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.v_parent, "field 'vParent'", LinearLayout.class);
        target.ivAvatar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
        target.tvName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        // Views that are both fields and click targets are found once, cast into the fragment
        // field, stored here, and then given a listener that receives both this binding and the
        // fragment.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_my_articles, "field 'tvMyArticles' and method 'onViewClicked'");
        target.tvMyArticles = butterknife.internal.Utils.castView(view, R.id.tv_my_articles, "field 'tvMyArticles'", TextView.class);
        viewMyArticles = view;
        view.setOnClickListener(new MineArticlesClickListener(this, target));
        view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_my_comments, "field 'tvMyComments' and method 'onViewClicked'");
        target.tvMyComments = butterknife.internal.Utils.castView(view, R.id.tv_my_comments, "field 'tvMyComments'", TextView.class);
        viewMyComments = view;
        view.setOnClickListener(new MineCommentsClickListener(this, target));
        view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_share_app, "field 'tvShareApp' and method 'onViewClicked'");
        target.tvShareApp = butterknife.internal.Utils.castView(view, R.id.tv_share_app, "field 'tvShareApp'", TextView.class);
        viewShareApp = view;
        view.setOnClickListener(new MineShareAppClickListener(this, target));
        target.smartLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
        // The remaining views get only a click listener, with no fragment field.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.v_message, "method 'onViewClicked'");
        viewMessage = view;
        view.setOnClickListener(new MineMessageClickListener(this, target));
        view = butterknife.internal.Utils.findRequiredView(source, R.id.v_like, "method 'onViewClicked'");
        viewLike = view;
        view.setOnClickListener(new MineLikeClickListener(this, target));
        view = butterknife.internal.Utils.findRequiredView(source, R.id.v_collection, "method 'onViewClicked'");
        viewCollection = view;
        view.setOnClickListener(new MineCollectionClickListener(this, target));
        view = butterknife.internal.Utils.findRequiredView(source, R.id.v_integral, "method 'onViewClicked'");
        viewIntegral = view;
        view.setOnClickListener(new MineIntegralClickListener(this, target));
        view = butterknife.internal.Utils.findRequiredView(source, R.id.v_bid, "method 'onViewClicked'");
        viewBid = view;
        view.setOnClickListener(new MineBidClickListener(this, target));
        view = butterknife.internal.Utils.findRequiredView(source, R.id.v_setting, "method 'onViewClicked'");
        viewSetting = view;
        view.setOnClickListener(new MineSettingClickListener(this, target));
    }

    @Override
    public void unbind() {
        // Copying target to a local and then nulling the field makes a second unbind throw
        // IllegalStateException instead of clearing everything again.
        MineFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // The fragment's view fields are set to null so it no longer holds views from a layout
        // that has been released.
        target.vParent = null;
        target.ivAvatar = null;
        target.tvName = null;
        target.tvMyArticles = null;
        target.tvMyComments = null;
        target.tvShareApp = null;
        target.smartLayout = null;

        // Each listener is removed before its reference is dropped, so the views stop holding
        // listeners that point back to the fragment.
        viewMyArticles.setOnClickListener(null);
        viewMyArticles = null;
        viewMyComments.setOnClickListener(null);
        viewMyComments = null;
        viewShareApp.setOnClickListener(null);
        viewShareApp = null;
        viewMessage.setOnClickListener(null);
        viewMessage = null;
        viewLike.setOnClickListener(null);
        viewLike = null;
        viewCollection.setOnClickListener(null);
        viewCollection = null;
        viewIntegral.setOnClickListener(null);
        viewIntegral = null;
        viewBid.setOnClickListener(null);
        viewBid = null;
        viewSetting.setOnClickListener(null);
        viewSetting = null;
    }
}
