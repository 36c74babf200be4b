/*
 * Constant names for performance trace points on the web page, the native side and the X5 engine
 * stages, plus front-end flags, key-fetching modes, page types and page-opening extras. The string
 * values are the keys themselves, so the writer and the reader must use the same constant. The int
 * constants are values stored under keys, not keys.
 */
package hybrid.core;

/**
 * @description WebView全链路三端日志 埋点key
 */
public class WebPerfKeys {
    // 页面打点
    public static final String WEB_PAGE_END_TIME = "webPageEndTime"; // 页面结束时间
    /**
     * Paired with NATIVE_FIRST_BYTE and NATIVE_FIRST_SCREEN, so the same milestone can be recorded
     * from the page and from native under distinct keys.
     */
    public static final String WEB_FIRST_BYTE = "webFirstByte"; // H5接收到的第一个字节
    public static final String WEB_FIRST_SCREEN = "webFirstScreen"; // H5页面首屏时间
    public static final String WEB_PAGE_FINISHED = "webPageFinished"; // H5页面加载完成

    // Native打点
    public static final String NATIVE_FIRST_BYTE = "nativeFirstByte"; // native接收到的第一个字节
    public static final String NATIVE_FIRST_SCREEN = "nativeFirstScreen"; // native首屏

    // X5各阶段耗时
    public static final String X5_DNS_TIME_COST = "x5DnsTimeCost";
    public static final String X5_SSL_HANDSHAKE_TIME_COST = "x5SSLHandshakeTimeCost";
    public static final String X5_CONNECT_TIME_COST = "x5ConnectTimeCost";
    public static final String X5_RECEIVE_TIME_COST = "x5ReceiveTimeCost";
    public static final String X5_WEB_RENDER_TIME_COST = "x5WebRenderTimeCost";

    // 前端打标
    public static final String TRACE_IS_FIRST_REQUEST = "traceIsFirstRequest"; // 页面是否是首次打开
    public static final String TRACE_IS_X5 = "traceIsX5"; // 当前请求是否走X5
    public static final String TRACE_IS_WEB_VIEW_CACHE = "traceIsWebViewCache"; // 是否命中WebView缓存

    /**
     * These are native-side load and click moments. The web side records the same moments under
     * the WEB_ prefixed keys further down, whose string values differ.
     */
    public static final String START_LOAD_URL_TIME = "startLoadUrlTime"; // 开始加载url
    public static final String PAGE_CLICK_TIME = "pageClickTime"; // 页面入口点击
    // 创建Builder
    public static final String CREATE_BUILDER_TIME = "createBuilderTime"; // 创建builder耗时
    public static final String WEB_VIEW_ACTIVITY_ON_CREATE_TIME = "webViewActivityOnCreateTime"; // Activity onCreate耗时
    public static final String PAGE_START_TIME = "pageStartTime"; // 页面开始
    public static final String PAGE_END_TIME = "pageEndTime"; // 页面结束
    public static final String PAGE_FINISH_TIME = "pageFinishTime"; // 页面加载完成
    // 初始化页面
    public static final String COMPOSE_VIEW_TIME = "composeViewTime"; // composeView耗时
    public static final String INIT_WEB_VIEW_TIME = "initWebViewTime"; // 初始化webView总耗时
    public static final String BUILD_LAYOUT_TIME = "buildLayoutTime"; // 构建布局耗时
    public static final String INIT_PLUGIN_ENGINE_TIME = "initPluginEngineTime"; // 初始化PluginEngine耗时
    public static final String BUILD_WEB_VIEW_TIME = "buildWebViewTime"; // 创建webView耗时
    /**
     * USER_AGENT and COOKIE hold the standard HTTP header names rather than timing keys, even
     * though they sit among them.
     */
    public static final String USER_AGENT = "User-Agent"; // User-Agent请求头
    public static final String BIND_WEB_VIEW_CLIENT_TIME = "bindWebViewClientTime"; // 绑定webViewClient耗时
    public static final String COOKIE = "Cookie"; // Cookie请求头
    public static final String BIND_WEB_CHROME_CLIENT_TIME = "bindWebChromeClientTime"; //bindWebChromeClient耗时
    public static final String INIT_WEB_VIEW_SETTING_TIME = "initWebViewSettingTime"; //初始化WebView配置耗时
    // 获取key的模式
    public static int MODE_DEFAULT = 0; // 兜底模式，空实现
    /**
     * The MODE values are public and not final, so any code can reassign them at runtime; a
     * literal such as 1 matches MODE_FIRST only while it keeps its initial value.
     */
    public static int MODE_FIRST = 1; // 提前获取
    public static final String WEB_VIEW_GET_KEY_TIME = "webViewGetKeyTime"; // 阻塞获取key时间
    public static int MODE_SECOND = 2; // 异步获取
    public static final String WEB_VIEW_PRE_INIT_TIME = "webViewPreInitTime"; // 预初始化WebView耗时
    public static int MODE_THIRD = 3; // 前置WebView、前置X5
    /**
     * MODE_FOURTH and MODE_FIFTH carry no description here; the modes run from 0 to 5.
     */
    public static int MODE_FOURTH = 4;
    public static int MODE_FIFTH = 5;

    //页面打开类型
    public static final String KEY_TYPE = "type"; //页面类型
    /**
     * These are values for the KEY_TYPE entry, not keys.
     */
    public static final int TYPE_NORMAL = 0; //普通页面
    public static final int TYPE_SPECIAL = 1; //极速页
    //特殊字段
    public static final String KEY_URL = "url"; //页面打开url
    public static final String KEY_INTENT = "intent"; //页面打开Intent
    public static final String KEY_PAGE_NAME = "pageName"; //页面名称
    /**
     * These three keys are snake_case while the rest are camelCase, so readers must match the
     * exact spelling.
     */
    public static final String KEY_ENABLE_WEBVIEW_POOL = "enable_webview_pool"; //是否启用WebView池
    public static final String KEY_PRE_INIT_WEBVIEW_PLUGIN = "pre_init_webview_plugin"; //是否需要前置webView插件
    public static final String KEY_PRE_GET_KEY = "pre_get_key"; //是否需要前置获取key


    /**
     * Web-side counterparts of the native timing keys above. Each string differs from its native
     * twin, for example startLoadUrlTime versus webStartLoadUrlTime.
     */
    public static final String WEB_START_LOAD_URL_TIME = "webStartLoadUrlTime"; // 开始加载url
    public static final String WEB_PAGE_CLICK_TIME = "webPageClickTime"; // 页面入口点击
    public static final String WEB_ACTIVITY_CREATE_TIME = "webActivityCreateTime"; // Activity onCreate耗时
    public static final String WEB_CREATE_BUILDER_TIME = "webCreateBuilderTime"; // 创建builder耗时
    public static final String WEB_INIT_WEB_VIEW_TIME = "webInitWebViewTime"; // 初始化webView总耗时
    public static final String WEB_PAGE_START_TIME = "webPageStartTime"; // 页面开始
    /**
     * WEB_PAGE_HEAD_START_TIME and WEB_PAGE_SHOW_TIME have no unprefixed twin in this class.
     */
    public static final String WEB_PAGE_HEAD_START_TIME = "webPageHeadStartTime"; // 页面注入starttime开始
    public static final String WEB_PAGE_SHOW_TIME = "webPageShowTime"; // 页面展示时机
    /**
     * Distinct from WEB_PAGE_FINISHED, whose string is webPageFinished; the two keys are not
     * interchangeable.
     */
    public static final String WEB_PAGE_FINISH_TIME = "webPageFinishTime"; // 页面加载完成


}
