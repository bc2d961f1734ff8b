package ua;

/** The current process name, cached by BaseApplication.initTaskSDK. */
public class b_2 {
    public static String a;
}
