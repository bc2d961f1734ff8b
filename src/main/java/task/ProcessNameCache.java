package task;

/** The current process name, cached by BaseApplication.initTaskSDK. */
public class ProcessNameCache {
    public static String processName;
}
