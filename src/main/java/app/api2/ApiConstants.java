/*
 * Holds the fixed strings the client and server agree on: ACTION_ values naming remote operations,
 * PARAM_ values naming keys inside a request, the role values host and guest, the flag strings "1"
 * and "0", and integer status codes. Nothing here runs code. Every member is a compile-time
 * constant except STATUS_CODE_ALT, which is a plain static int. Because static final Strings and
 * ints are inlined by javac into the classes that use them, changing a value means rebuilding
 * every user.
 */
package app.api2;

/**
 * 接口常量类
 */
public class ApiConstants {

    //以下是接口方法描述
    /**
     * 互动直播-修改文字标题
     */
    public static final String ACTION_INTERACTIVE_LIVE_UPDATE = "interactiveLiveUpdate";
    public static final String ACTION_GET_USER_BY_LIVE = "getUserByLive";
    /**
     * 获取手机验证码
     */
    public static final String ACTION_GET_MOBILE_VERIFY = "getMobileVerify";
    /**
     * 注册其他账号
     */
    public static final String ACTION_REGISTER_OTHER_ACCOUNT = "registerOtherAccount";
    /**
     * prepareTask, createTask, stopTask and checkTask are four independent action names; nothing
     * in this class orders or links them.
     */
    public static final String ACTION_PREPARE_TASK = "prepareTask";
    public static final String ACTION_CREATE_TASK = "createTask";
    public static final String ACTION_STOP_TASK = "stopTask";
    public static final String ACTION_CHECK_TASK = "checkTask";
    /**
     * 模板列表
     */
    public static final String ACTION_GET_TEMPLATE_LIST = "getTemplateList";
    /**
     * 专属模板列表
     */
    public static final String ACTION_GET_PRIVATE_TEMPLATE_LIST = "getPrivateTemplateList";


    //以下是接口参数描述


    public static final String PARAM_CHANNEL_ID = "channel_id";//频道ID
    public static final String PARAM_LOGIN_NAME = "login_name";//登录用户
    public static final String PARAM_PASSWORD = "password";//登录密码
    public static final String PARAM_USER_NAME = "user_name";//用户名
    public static final String PARAM_PAGE = "page";//页数
    public static final String PARAM_PAGE_SIZE = "page_size";//每页显示条数
    public static final String PARAM_ROOM_ID = "room_id";//房间id
    /**
     * The search pair is key and val; the value key is spelled "val", not "value", so deriving
     * keys from field names would not match it.
     */
    public static final String PARAM_KEY = "key";//检索键
    public static final String PARAM_VALUE = "val";//检索值
    public static final String PARAM_ROOM_NAME = "room_name";//房间名称
    public static final String PARAM_IS_SWITCH = "is_switch";
    /**
     * cid, channel_id and channel_no are three distinct keys; using one in place of another
     * changes the key written into the request.
     */
    public static final String PARAM_CID = "cid";
    public static final String PARAM_DEVICE_USER = "device_user";//设备用户
    public static final String PARAM_CHANNEL_NO = "channel_no";//频道号
    public static final String PARAM_DEVICE_TYPE = "device_type";//设备类型
    public static final String PARAM_OPEN_TYPE = "open_type";
    /**
     * 接口请求状态码
     */
    public static final int STATUS_CODE_DEFAULT = 10000;
    public static final String PARAM_OPEN_SOURCE = "open_source";
    /**
     * Unlike STATUS_CODE_DEFAULT this is neither final nor a compile-time constant, so readers get
     * its current runtime value and any class may reassign it.
     */
    public static int STATUS_CODE_ALT = 10015;
    public static final String PARAM_GROUP_KEY = "group_key";
    /**
     * Flags are the strings "1" and "0", not booleans; compare with equals against these constants
     * rather than parsing them.
     */
    public static final String VALUE_TRUE = "1";//状态，下面是true和false
    public static final String PARAM_USER_KEY = "user_key";
    public static final String VALUE_FALSE = "0";//状态，上面是true和false
    public static final String PARAM_MOBILE = "mobile";//手机号
    public static final String PARAM_GROUP_CODE = "group_code";//组码
    public static final String PARAM_VCODE = "vcode";//验证码
    public static final String PARAM_DEVICE_ID = "device_id";//设备标识符
    public static final String PARAM_ACCOUNT_TYPE = "account_type";//账户类型
    public static final String PARAM_SESSION_ID = "session_id";//会话ID
    public static final String PARAM_REGISTER_SOURCE = "register_source";//注册来源
    public static final String ACTION_LOGIN_OTHER_ITEM = "loginOtherItem";
    /**
     * mobile_number and mobile are two different keys kept side by side; swapping one for the
     * other changes the key written into the request.
     */
    public static final String PARAM_MOBILE_NUMBER = "mobile_number";//手机号
    public static final String ACTION_USER_LOGIN = "userLogin";//用户登录
    public static final String PARAM_KEYWORDS = "keywords";//搜索关键字
    public static final String ACTION_CREATE_LIVE_ROOM = "createLiveRoom";//创建直播间
    public static final String PARAM_VERIFY_TYPE = "verify_type";//验证类型
    public static final String ACTION_HOME_PAGE = "homePage";
    public static final String PARAM_LIVE_ID = "live_id";//直播ID
    public static final String ACTION_MY_LIVE_ROOM_LIST = "myLiveRoomList";//我的直播间列表
    public static final String PARAM_LIVE_NAME = "live_name";//直播名字
    public static final String ACTION_LIVE_ROOM_DETAIL = "liveRoomDetail";//直播间详情
    public static final String PARAM_ROLE = "role";//角色
    public static final String ACTION_LIVE_ROOM_DEL = "liveRoomDel";//删除直播间
    /**
     * host and guest are values for the role key, not parameter names, despite the PARAM_ prefix.
     */
    public static final String PARAM_HOST = "host";//角色：主持人
    public static final String ACTION_SET_ROOM_INFO = "setRoomInfo";//设置房间信息
    public static final String PARAM_GUEST = "guest";//角色：嘉宾
    public static final String ACTION_QUICKLY_ADD_CHANNEL = "quicklyAddChannel";//快速添加频道接口
    public static final String PARAM_REGISTER_GROUP_KEY = "register_group_key";
    public static final String ACTION_CHANNEL_DETAIL = "channelDetail";//频道详情
    public static final String PARAM_REGISTER_PASSWORD = "register_password";//密码
    public static final String ACTION_DELETE_CHANNEL = "deleteChannel";//删除频道
    public static final String PARAM_REGISTER_ACCOUNT = "register_account";//账户
    public static final String ACTION_EDIT_CHANNEL = "editChannel";//编辑频道
    public static final String PARAM_REGISTER_RESULT = "register_result";//注册结果
    public static final String ACTION_GET_USER_LIST_BY_CHANNEL_EDIT = "getUserListByChannelEdit";//编辑频道时获取用户列表
    public static final String PARAM_REGISTER_RESULT_MSG = "register_result_msg";//返回消息
    public static final String ACTION_CREATE_INTERACTIVE_LIVE = "createInteractiveLive";//添加互动
    public static final String ACTION_INTERACTIVE_LIVE_DETAIL = "interactiveLiveDetail";//互动详情
    /**
     * This value begins with a capital letter, unlike the other actions; string comparison is
     * case-sensitive, so the exact spelling is what counts.
     */
    public static final String ACTION_INTERACTIVE_LIVE_LIST = "InteractiveLiveList";//互动列表
    public static final String ACTION_SET_HOST = "setHost";//设置主持人
    public static final String ACTION_SET_GUESTS = "setGuests";//设置嘉宾
    public static final String ACTION_INTERACTIVE_LIVE_DELETE = "interactiveLiveDelete";//删除互动
}
