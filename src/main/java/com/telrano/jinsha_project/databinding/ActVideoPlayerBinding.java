/*
 * Binds the act_video_player layout, giving typed access to its StandardGSYVideoPlayer, a
 * LinearLayout and the ConstraintLayout root. inflate produces the tree and hands it to bind. bind
 * finds the player first and the LinearLayout second, and returns a holder only if both are
 * present. Otherwise it throws a NullPointerException that names the first missing id.
 */
package com.telrano.jinsha_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.telrano.jinsha_project.R;

public final class ActVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The player is typed as the video library's StandardGSYVideoPlayer class, so the id must belong
   * to a view of that class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final StandardGSYVideoPlayer videoStandardPlayer;

  @NonNull
  public final LinearLayout videoTopPlaceholder;

  private ActVideoPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull StandardGSYVideoPlayer videoStandardPlayer,
      @NonNull LinearLayout videoTopPlaceholder) {
    this.rootView = rootView;
    this.videoStandardPlayer = videoStandardPlayer;
    this.videoTopPlaceholder = videoTopPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and added to parent only on request, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.act_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActVideoPlayerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.video_standard_player;
      StandardGSYVideoPlayer videoStandardPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoStandardPlayer == null) {
        break missingId;
      }

      id = R.id.video_top_placeholder;
      // This lookup is reached only after the player was found. If both views are missing, the
      // message therefore names video_standard_player.
      LinearLayout videoTopPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (videoTopPlaceholder == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both lookups succeed. A root of another
      // class throws ClassCastException at this point.
      return new ActVideoPlayerBinding((ConstraintLayout) rootView, videoStandardPlayer,
          videoTopPlaceholder);
    }
    // The stored id is turned into its resource name so the exception shows which of the two views
    // is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
