// Stand-in for the Android support library class android.support.annotation.NonNull, which the served SmartRefreshLayout 2.0.5 was compiled against; hands on to AndroidX.
package android.support.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface NonNull {
}
