/*
 * Resolves a colour attribute against the application's manifest theme rather than the caller's
 * current theme.
 */
package app.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.TypedArray;

/**
 * 主题配置
 *
 */
public class ThemeUtils {
    /**
     * 获取主题颜色
     *
     * @param context 上下文
     * @param attr    Attr
     * @param defRes  默认值
     * @return color
     */
    public static int getThemeColor(Context context, int attr, int defRes) {
        // Creates a context for the app's own package, applies the manifest theme to it and reads
        // attr from it. defRes is returned by getColor only when the attribute is absent. If the
        // package lookup throws, the result is 0, not defRes.
        String packageName = context.getPackageName();
        int color = 0;
        try {
            Context packageContext = context.createPackageContext(packageName, 0);
            ApplicationInfo applicationInfo =
                    context.getPackageManager().getApplicationInfo(packageName, 0);
            packageContext.setTheme(applicationInfo.theme);
            Resources.Theme theme = packageContext.getTheme();
            TypedArray ta = theme.obtainStyledAttributes(new int[]{attr});
            color = ta.getColor(0, defRes);
            // Returns the typed array to the shared pool, so it must not be read after this line.
            ta.recycle();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return color;
    }
}
