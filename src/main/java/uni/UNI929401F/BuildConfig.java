package uni.UNI929401F;

/** 自动生成的常量类 */
public final class BuildConfig {
    /** 编译的时候的BuildType debug或release */
    public static final String BUILD_TYPE = "release";
    /** 应用程序编号 */
    public static final String APPLICATION_ID = "uni.UNI929401F";
    /** debug模式 */
    public static final boolean DEBUG = false;
    /** 版本号 */
    public static final int VERSION_CODE = 13;
    /** 版本名称 */
    public static final String VERSION_NAME = "13";
}
