// Stand-in for GSYVideoPlayer (com.shuyu:GSYVideoPlayer), not served here.
package com.shuyu.gsyvideoplayer.listener;

/** Player event callbacks; the stand-in player never plays, so it declares none. */
public interface VideoAllCallBack {
}
