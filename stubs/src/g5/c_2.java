// Stand-in for GSYVideoPlayer (com.shuyu:GSYVideoPlayer; its GSYVideoManager, minified), not served here.
package g5;

public final class c_2 {
    private c_2() {
    }

    /** Releases all players; nothing plays in the stand-in. */
    public static void c() {
    }
}
