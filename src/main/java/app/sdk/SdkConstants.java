/*
 * Static string constants: an SDK folder path joined with the platform file separator, a temp
 * folder name and two keys.
 */
package app.sdk;

import java.io.File;

public class SdkConstants {

    public static String sdkPath = "tencent" + File.separator + "mobileqq" + File.separator + "opensdk";
    public static String tempDir = "tmp";
    public static String restoreLandscapeKey = "key_restore_landscape";
    //显示下载地址。
    public static String enableDownloadUrlKey = "key_enable_show_download_url";

}
