package util;

import core.AppContext;

public class ResourceUtils {

    public static String getString(int resId, Object... formatArgs) {
        return AppContext.context.getString(resId, formatArgs);
    }
}
