/*
 * View binding for a screen built from a back icon, a TabLayout and a ViewPager2 under a
 * LinearLayout root. inflate creates mine_activity_relationship and calls bind. bind resolves
 * iv_back, tab_layout and view_pager in that order and throws, naming the first one absent.
 * Nothing here connects the tabs to the pager.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import cn.tjldxq.star.R;
import com.google.android.material.tabs.TabLayout;

/** Binding of res/layout/mine_activity_relationship.xml: the relationship and visitor screens' back button, tabs and pages. */
public final class MineActivityRelationshipBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root through getRoot, which returns it typed as LinearLayout.
   */
  private final LinearLayout rootView;

  public final ImageView ivBack;
  public final TabLayout tabLayout;
  public final ViewPager2 viewPager;

  private MineActivityRelationshipBinding(LinearLayout rootView, ImageView ivBack, TabLayout tabLayout, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MineActivityRelationshipBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MineActivityRelationshipBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attaching inside this method, so a true flag with a null parent fails at
    // addView below.
    View root = inflater.inflate(R.layout.mine_activity_relationship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MineActivityRelationshipBinding bind(View rootView) {
    int id;
    // Breaking out of this block skips the return and leaves id as the ID just searched, for the
    // error below.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new MineActivityRelationshipBinding((LinearLayout) rootView, ivBack, tabLayout, viewPager);
    }
    // This local String reuses the label's name. Labels and variables live in separate namespaces,
    // so the two do not clash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
