/*
 * Binds the members screen layout to typed view references. inflate builds the view tree from
 * R.layout.act_my_members and hands it to bind. bind finds seven descendants by ID and passes
 * them, with the root, to the private constructor. Callers then reach the title bar, the
 * RecyclerView, the three text views and the two containers through the public final fields, and
 * the whole tree through getRoot. If the layout lacks any of the looked-up IDs, bind throws
 * instead of returning a partial binding.
 */
package com.telrano.jinsha_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.telrano.jinsha_project.R;
import com.telrano.jinsha_project.weight.BaseTitleBarView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActMyMembersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintTopMembers;

  @NonNull
  public final LinearLayout layoutTopMember;

  @NonNull
  public final BaseTitleBarView membersBarView;

  @NonNull
  public final RecyclerView recyclerMembers;

  @NonNull
  public final AppCompatTextView tvHolderCenter;

  @NonNull
  public final AppCompatTextView tvMembersNum;

  @NonNull
  public final AppCompatTextView tvMembersNumTitle;

  /**
   * Private so that every instance comes from bind, which has already checked each argument for
   * null.
   */
  private ActMyMembersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintTopMembers, @NonNull LinearLayout layoutTopMember,
      @NonNull BaseTitleBarView membersBarView, @NonNull RecyclerView recyclerMembers,
      @NonNull AppCompatTextView tvHolderCenter, @NonNull AppCompatTextView tvMembersNum,
      @NonNull AppCompatTextView tvMembersNumTitle) {
    this.rootView = rootView;
    this.constraintTopMembers = constraintTopMembers;
    this.layoutTopMember = layoutTopMember;
    this.membersBarView = membersBarView;
    this.recyclerMembers = recyclerMembers;
    this.tvHolderCenter = tvHolderCenter;
    this.tvMembersNum = tvMembersNum;
    this.tvMembersNumTitle = tvMembersNumTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMyMembersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a container
    // and the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMyMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the new layout root rather than the parent,
    // and bind needs that root; the parent only supplies layout params. Attaching is done by hand
    // below, so attachToParent true needs a non-null parent or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.act_my_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMyMembersBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the view that
    // was not found. For example, if membersBarView is absent, the first two lookups pass and id
    // holds R.id.membersBarView when the block exits.
    missingId: {
      id = R.id.constraint_top_members;
      ConstraintLayout constraintTopMembers = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintTopMembers == null) {
        break missingId;
      }

      id = R.id.layout_top_member;
      LinearLayout layoutTopMember = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTopMember == null) {
        break missingId;
      }

      id = R.id.membersBarView;
      BaseTitleBarView membersBarView = (BaseTitleBarView) ViewBindings.findChildViewById(rootView, id);
      if (membersBarView == null) {
        break missingId;
      }

      id = R.id.recycler_members;
      RecyclerView recyclerMembers = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerMembers == null) {
        break missingId;
      }

      id = R.id.tv_holder_center;
      AppCompatTextView tvHolderCenter = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHolderCenter == null) {
        break missingId;
      }

      id = R.id.tv_members_num;
      AppCompatTextView tvMembersNum = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMembersNum == null) {
        break missingId;
      }

      id = R.id.tv_members_num_title;
      AppCompatTextView tvMembersNumTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMembersNumTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ActMyMembersBinding((ConstraintLayout) rootView, constraintTopMembers,
          layoutTopMember, membersBarView, recyclerMembers, tvHolderCenter, tvMembersNum,
          tvMembersNumTitle);
    }
    // Converts the numeric ID into its package:type/entry resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
