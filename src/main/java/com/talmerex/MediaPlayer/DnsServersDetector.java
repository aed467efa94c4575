/*
 * Works out which DNS servers the device is using and appends public or backup servers depending
 * on the app package and the current network type. The constructor registers a connectivity
 * receiver, sets the public-DNS flags from the package name, and records the current network type
 * in networkType. getDnsServers then tries system properties, then ConnectivityManager, then
 * getprop output, and finally the configured servers alone. Each source that finds servers passes
 * them through mergeDefaultDns, which refreshes the IPv4-only cache read by getCachedDnsServers
 * under lock. lastDnsServers remembers the previous result, so an unchanged list is reported as
 * null.
 */
package com.talmerex.MediaPlayer;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.RouteInfo;
import android.os.Build;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DnsServersDetector {

    private static final String TAG = "DnsServersDetector";

    // 系统属性解析分隔符
    private static final String PROPERTY_SEPARATOR = "]: [";

    // 公共DNS服务器列表
    private static final String[] PUBLIC_DNS_SERVERS = setting("beautifultv.dns.servers", new String[] {
        "223.5.5.5",        // 阿里云DNS
        "114.114.114.114",  // 114DNS
        "180.76.76.76",     // 百度DNS
        "114.114.115.115",  // 114DNS
        "8.8.8.8",          // Google DNS
        "8.8.4.4"           // Google DNS
    });

    /** The servers named in the system property (comma separated) when it is set, else the given ones. */
    private static String[] setting(String property, String[] fallback) {
        // A value such as "a,b" yields two entries; entries are not trimmed, so spaces after
        // commas stay part of each server.
        String value = System.getProperty(property);
        return value == null || value.isEmpty() ? fallback : value.split(",");
    }

    /**
     * Matched against the lower-cased package name, so a keyword containing upper-case letters can
     * never match.
     */
    private static final String[] APP_PACKAGE_KEYWORDS = {
        "miguaikan"
    };
    
    private Context context;  //上下文
    private NetContentListener listener = null;
    private boolean usePublicDns = true;
    /**
     * Takes entries 0, 1, 2 and 4 of PUBLIC_DNS_SERVERS, so that array needs at least five entries
     * when it is overridden by the system property.
     */
    private ArrayList defaultDnsServers = new ArrayList<>(Arrays.asList(PUBLIC_DNS_SERVERS[0], PUBLIC_DNS_SERVERS[1], PUBLIC_DNS_SERVERS[2], PUBLIC_DNS_SERVERS[4]));
    /**
     * Holds ConnectivityManager.TYPE_WIFI or TYPE_MOBILE after a successful checkNetworkStatus,
     * and -1 when no usable network was found.
     */
    private int networkType = -1;
    /**
     * Set together with usePublicDns by checkAppPackage; together they choose which extra servers
     * mergeDefaultDns appends.
     */
    private boolean publicDnsEnabled = false;
    private ArrayList backupDnsServers = new ArrayList<>(Arrays.asList(setting("beautifultv.dns.backupServers", new String[] {"211.140.13.188", "211.140.188.188", "211.140.11.66", "211.140.12.66"})));
    /**
     * Result of the previous getDnsServers call, used by isSameDnsServerList to detect an
     * unchanged list; an empty list forces the next result to count as new.
     */
    private ArrayList lastDnsServers = null;
    /**
     * Cache rebuilt by refreshDnsServers and read by getCachedDnsServers; both sides guard it with
     * lock only in mergeDefaultDns and getCachedDnsServers.
     */
    private ArrayList dnsServers = null;
    /**
     * Public servers that were dropped from a scan on a mobile network; refreshDnsServers appends
     * them to the cache, and getDnsServers empties the list before each scan.
     */
    private ArrayList matchedPublicDns = null;
    private Object lock = new Object();
    private BroadcastReceiver netReceiver = new NetReceiver(this);
    private boolean receiverRegistered = false;

    /**
     * The three lists start as null, so each one is created here before the receiver or any lookup
     * can touch it.
     */
    public DnsServersDetector(Context ctx)
    {
        context = ctx;

        if (lastDnsServers == null)
            lastDnsServers = new ArrayList();
        else
            lastDnsServers.clear();

        if (dnsServers == null)
            dnsServers = new ArrayList();

        else
            dnsServers.clear();
        
        if (matchedPublicDns == null)
            matchedPublicDns = new ArrayList();
        else
            matchedPublicDns.clear();
        
        registerNetReceiver();
        // Must run before any lookup because it sets usePublicDns and publicDnsEnabled, which the
        // filters and mergeDefaultDns read.
        checkAppPackage();
        
        Log.i(TAG, "getNetWorkStatus before");
        // Sets networkType, which getServersFromConnectivity uses to pick networks and
        // mergeDefaultDns uses to choose default or backup servers.
        checkNetworkStatus();
        
        Log.i(TAG, "getNetWorkStatus end");
    }

    // 解析getprop命令输出
    private ArrayList parseGetprop(BufferedReader br) throws Exception {
        // Expects lines shaped like "[name]: [value]". For "[net.dns1]: [v]" the separator is at
        // 9, so the name is substring(1, 9) = "net.dns1", and the value runs from 13 up to length
        // 15 minus 1, giving "v".
        ArrayList servers = new ArrayList();
        String line;
        while ((line = br.readLine()) != null) {
            // line should have the format [blah]: [blahblah]
            int split = line.indexOf(PROPERTY_SEPARATOR);
            if (split == -1) continue;
                
            // Get the name part
            String name = line.substring(1, split);
                
            // Get the value part
            int valueStart = split + PROPERTY_SEPARATOR.length();  // 计算开始位置 == split + length
            int valueEnd = line.length() - 1;
            // A line that ends right after the separator, such as "[a]: [", gives valueStart 6 and
            // valueEnd 5, so it is logged and skipped.
            if (valueEnd < valueStart) {
            Log.d(TAG, "Malformed property detected: \"" + line + '"');
            continue;
            }
            String value = line.substring(valueStart, valueEnd);
            if (value.isEmpty()) continue;  // 忽略空值
                
            // Look for DNS servers
            if (name.endsWith(".dns") || name.endsWith(".dns1") || name.endsWith(".dns2") || name.endsWith(".dns3") || name.endsWith(".dns4")) {
            // getByName throws for a value it cannot resolve; the exception leaves parseGetprop
            // and ends the whole parse, which getServersFromExec catches.
            InetAddress ia = InetAddress.getByName(value);
            if (ia == null) continue;
            String hostAddress = ia.getHostAddress();
            if (hostAddress == null || hostAddress.length() == 0) {
                continue;
            }

            servers.add(hostAddress);
            }
        }
        return servers;
    }
    
    // 过滤IPv6地址
    private void refreshDnsServers(ArrayList list) {
        // Rebuilds the cache from the raw server list, skipping any entry containing a colon
        // (IPv6), then adds the public servers recorded during the scan.
        dnsServers.clear();
        for (int i = 0; i < list.size(); i++) {
            String curServer = (String)list.get(i);
            if (curServer.contains(":"))
                continue;
            dnsServers.add(curServer);
        }

        if (matchedPublicDns != null && matchedPublicDns.size() > 0) {
            dnsServers.addAll(matchedPublicDns);
        }
    }
    
    // 判断应用包名是否包含指定关键字
    public static boolean isTargetApp(Context ctx) {
        // Lower-cases the package name and returns true on the first keyword it contains; false
        // when there are no keywords.
        if (APP_PACKAGE_KEYWORDS == null || APP_PACKAGE_KEYWORDS.length <= 0) {
            return false;
        }

        String packageName = ctx.getPackageName();
        packageName = packageName.toLowerCase();
        for (int i = 0; i < APP_PACKAGE_KEYWORDS.length; i++) {
            if (packageName.contains(APP_PACKAGE_KEYWORDS[i]) == true) {
                return true;
            }
        }
        return false;
    }

    // 检查是否包含默认路由
    @TargetApi(21)
    private boolean hasDefaultRoute(LinkProperties lp) {
    // True when any route of the link is a default route; it sorts networks into primary and
    // fallback server lists.
    for (RouteInfo r : lp.getRoutes()) {
        if (r.isDefaultRoute()) {
            return true;
        }
    }
    return false;
    }

    /**
     * Returns true only when exactly one of Wi-Fi or mobile is usable and stores that type. Paths
     * that return early leave networkType at its previous value, and only the final fall-through
     * resets it to -1.
     */
    private boolean checkNetworkStatus() {
        Log.i(TAG, "getNetWorkStatus in ");
        NetworkInfo currentNetworkInfo;
        boolean isConnected = false;

        ConnectivityManager conn = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (conn == null) {
            return false;
        }

        // Above API 23 the active network decides; a connected active network of another type,
        // such as Ethernet, falls through to -1 and false.
        if (Build.VERSION.SDK_INT > 23) {
            currentNetworkInfo = conn.getActiveNetworkInfo();
            if (currentNetworkInfo != null) {
                if (currentNetworkInfo.isConnected() && NetworkInfo.State.CONNECTED == currentNetworkInfo.getState()) {
                    if (currentNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI || currentNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                        this.networkType = currentNetworkInfo.getType();
                        isConnected = true;
                        Log.i(TAG, "getNetWorkStatus network connected type = " + this.networkType);
                        return isConnected;
                    }           
                }
            } else {
                NetworkInfo wifi_state = conn.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                NetworkInfo mobile_state = conn.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                
                if (mobile_state == null) {
                    // With no mobile info, a missing Wi-Fi info or a Wi-Fi state other than
                    // DISCONNECTED returns false early; a disconnected Wi-Fi falls through and
                    // resets the type to -1.
                    if (wifi_state == null || NetworkInfo.State.DISCONNECTED != wifi_state.getState()) {
                        return isConnected;
                    }
                } else if (wifi_state == null) {
                    return isConnected;
                } else if (NetworkInfo.State.CONNECTED == wifi_state.getState() && NetworkInfo.State.CONNECTED != mobile_state.getState()) {
                    isConnected = true;
                    Log.i(TAG, "getNetWorkStatus WIFI connected");
                    this.networkType = ConnectivityManager.TYPE_WIFI;
                    return isConnected;
                } else if (NetworkInfo.State.CONNECTED != wifi_state.getState() && NetworkInfo.State.CONNECTED == mobile_state.getState()) {
                    isConnected = true;
                    Log.i(TAG, "getNetWorkStatus 2G/3G/4G connected");
                    this.networkType = ConnectivityManager.TYPE_MOBILE;
                    return isConnected;
                } else if (NetworkInfo.State.CONNECTED == wifi_state.getState() || NetworkInfo.State.CONNECTED == mobile_state.getState()) {
                    return isConnected ;
                }
            }
        } else {
            NetworkInfo wifi_state = conn.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobile_state = conn.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (mobile_state == null) {
                if (wifi_state == null || NetworkInfo.State.DISCONNECTED != wifi_state.getState()) {
                    return isConnected;
                }
            } else if (wifi_state == null) {
                return isConnected;
            } else if (NetworkInfo.State.CONNECTED == wifi_state.getState() && NetworkInfo.State.CONNECTED != mobile_state.getState()) {
                isConnected = true;
                Log.i(TAG, "getNetWorkStatus WIFI connected");
                this.networkType = ConnectivityManager.TYPE_WIFI;
                return isConnected;
            } else if (NetworkInfo.State.CONNECTED != wifi_state.getState() && NetworkInfo.State.CONNECTED == mobile_state.getState()) {
                isConnected = true;
                Log.i(TAG, "getNetWorkStatus 2G/3G/4G connected");
                this.networkType = ConnectivityManager.TYPE_MOBILE;
                return isConnected;
            } else if (NetworkInfo.State.CONNECTED == wifi_state.getState() || NetworkInfo.State.CONNECTED == mobile_state.getState()) {
                return isConnected;
            }
        }
        this.networkType = -1;
        return isConnected;
    }
    
    /**
     * 判断DNS服务器是否包含在DNS列表中
     * @param dns 需要检查的dns地址
     * @param dnsList dns列表
     */
    private boolean isDnsInList(String dns, ArrayList dnsList)
    {
        // A null list counts as already containing the server, so callers skip adding it; an empty
        // list never contains it.
        boolean bFound = true;
        if (dnsList == null) {
            return true;
        }
        
        if (dnsList.isEmpty()) {
            return false;
        } else {
            bFound = dnsList.contains(dns);
        }

        return bFound;
    }
    
    /**
     * Compares without regard to order: with last [a,b], the input [b,a] counts as the same.
     * Duplicates can also pass, since [a,a] against [a,b] has equal size and every entry is
     * contained. Whenever the lists differ, lastDnsServers is replaced by the input.
     */
    private boolean isSameDnsServerList(String[] dnsServers) {
        boolean isSameList = true;
        if (lastDnsServers.isEmpty()) {
            isSameList = false;
        } else if (lastDnsServers.size() != dnsServers.length) {
            isSameList = false;
        } else {
            for (int i = 0; i < dnsServers.length; i++) {
                if (lastDnsServers.contains(dnsServers[i]) == false) {
                    isSameList = false;
                    break;
                }
            }
        }
        
        if (isSameList == false) {
            lastDnsServers.clear();
            lastDnsServers.addAll(Arrays.asList(dnsServers));
        }
        Log.i(TAG, "isSameDnsServerLists isSameList = " + isSameList);
        return isSameList;
    }


    
    // 如果DNS服务器列表符合要求,添加公共DNS
    private ArrayList mergeDefaultDns(ArrayList oldDnsList) {
        // The cache is refreshed from the list before any defaults are appended, so cached servers
        // never include default or backup entries.
        synchronized (lock) {
            refreshDnsServers(oldDnsList);
        }
        
        // Mutates and returns the same list. Default servers are appended when usePublicDns is
        // set, or for a matched app on Wi-Fi or an unknown network; a matched app on mobile gets
        // the backup servers instead.
        if (usePublicDns == true) {
            oldDnsList.addAll(defaultDnsServers);
            return oldDnsList;
        } else {
            if (publicDnsEnabled == false) {
                return oldDnsList;
            } else if (this.networkType == ConnectivityManager.TYPE_WIFI || this.networkType == -1) {
                oldDnsList.addAll(defaultDnsServers);
            } else if (this.networkType == ConnectivityManager.TYPE_MOBILE) {
                oldDnsList.addAll(backupDnsServers);
            }
        }
        return oldDnsList;
    }
    
    // 使用ConnectivityManager方法获取DNS服务器列表
    @TargetApi(21)
    private String[] getServersFromConnectivity()
    {
        // Returns null below API 21, on any exception, or when no connected network yields a
        // server.
        Log.d(TAG, "getServersMethodConnectivityManager()");
    
        ArrayList serverList = null;
        if (Build.VERSION.SDK_INT >= 21) {
            serverList = new ArrayList();  // 存储DNS服务器列表
            ArrayList defaultRouteServerList = new ArrayList();  // 存储不含默认路由的网络的DNS服务器列表
            try {
                ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (connMgr != null) {
                    // 遍历所有网络
                    for (Network network : connMgr.getAllNetworks()) {
                        NetworkInfo ni = connMgr.getNetworkInfo(network);
                        // A connected network is skipped when it is not the type recorded in
                        // networkType; with networkType -1 every connected network is kept.
                        if (ni.isConnected()) {
                            // 只处理当前网络类型(未知类型时处理全部)
                            if (ni.getType() != this.networkType && this.networkType != -1) {
                                continue;
                            }
                        
                            LinkProperties linkProps = connMgr.getLinkProperties(network);
                            List<InetAddress> dnsServers = linkProps.getDnsServers();
                            if (hasDefaultRoute(linkProps)) {
                                // 这个网络包含默认路由：先加入队列
                                for (InetAddress dns : dnsServers) {
                                    // 如果该DNS不在列表中,则加入
                                    if (isDnsInList(dns.getHostAddress(), serverList) == false && !(publicDnsEnabled && this.networkType == ConnectivityManager.TYPE_MOBILE && recordIfPublicDns(dns.getHostAddress()) == true)) {
                                        serverList.add(dns.getHostAddress());  
                                    }
                                }
                            } else {  // 这个网络不包含默认路由：缓存,最后再考虑
                                for (InetAddress dns : dnsServers) {
                                    // 如果该DNS不在列表中,则加入
                                    if (isDnsInList(dns.getHostAddress(), defaultRouteServerList) == false && !(publicDnsEnabled && this.networkType == ConnectivityManager.TYPE_MOBILE && recordIfPublicDns(dns.getHostAddress()) == true)) {
                                        defaultRouteServerList.add(dns.getHostAddress());  
                                    }
                                }
                            }
                        }
                    }
                }
                // 如果含默认路由的网络没有DNS,改用其他网络的DNS
                if (serverList.isEmpty()) {
                    serverList.addAll(defaultRouteServerList);
                }
    
                if (serverList.size() > 0) {
                    // The returned array already includes whatever defaults mergeDefaultDns
                    // appended.
                    mergeDefaultDns(serverList);
                    return (String[])serverList.toArray(new String[0]);
                } else {  // 虽然该方法成功,未找到可用的DNS服务器
                    // Refreshing with an empty list leaves the cache holding only the recorded
                    // public servers.
                    refreshDnsServers(serverList);
                    return null;
                }
            } catch (Exception ex) {
                Log.d(TAG, "Exception detecting DNS servers using ConnectivityManager method", ex);
            }
        }
        return null;
    }
    
    // 使用SystemProperties方法获取DNS服务器列表
    private String[] getServersFromSystemProperties() {
        // Returns null on API 26 and above, and on reflection failure; it reads net.dns1 to
        // net.dns4 through android.os.SystemProperties.get.
        Log.d(TAG, "getServersMethodSystemProperties()");
        String[] result = null;
        if (Build.VERSION.SDK_INT >= 26) {
            // API 26及以上不读取系统属性
        } else {
            ArrayList serverList = new ArrayList();
            try {
                Class SystemProperties = Class.forName("android.os.SystemProperties");
                Method getStringMethod = SystemProperties.getMethod("get", new Class[]{String.class});
                String[] propertyArr = {"net.dns1", "net.dns2", "net.dns3", "net.dns4"};
                for (int i = 0; i < propertyArr.length; ++i) {
                    String net_dns_ip = (String)getStringMethod.invoke(null, propertyArr[i]);
                    // 只接受IPv4或IPv6格式的地址
                    if (net_dns_ip != null && (net_dns_ip.matches("^\\d+(\\.\\d+){3}$") || net_dns_ip.matches("^[0-9a-f]+(:[0-9a-f]*)+:[0-9a-f]+$")) && !serverList.contains(net_dns_ip) && !(publicDnsEnabled && this.networkType == ConnectivityManager.TYPE_MOBILE && recordIfPublicDns(net_dns_ip) == true)) {
                        serverList.add(net_dns_ip);
                    }
                }
                if (serverList.size() > 0) {
                    mergeDefaultDns(serverList);
                    return (String[])serverList.toArray(new String[0]);
                } else {  // 虽然该方法成功,未找到可用的DNS服务器
                    refreshDnsServers(serverList);
                    return null;
                }
            } catch (Exception ex) {
                Log.d(TAG, "Exception detecting DNS servers using SystemProperties method", ex);
            }
        }
        return result;
    }

    // 使用exec方法获取DNS服务器列表
    private String[] getServersFromExec() {
        // Runs the getprop command and parses its output. Unlike the other sources, it returns
        // null without refreshing the cache when nothing is found.
        Log.d(TAG, "getServersMethodExec()");
        if (Build.VERSION.SDK_INT >= 16) {
            try {
                Process getprop = Runtime.getRuntime().exec("getprop");
                InputStream inputStream = getprop.getInputStream();
                LineNumberReader lnr = new LineNumberReader(new InputStreamReader(inputStream));
                ArrayList serverList = parseGetprop(lnr);  // 解析getprop命令输出
                if (serverList != null && serverList.size() > 0) {
                    mergeDefaultDns(serverList);
                    return (String[])serverList.toArray(new String[0]);
                }
            } catch (Exception ex) {
                Log.d(TAG, "Exception in getServersMethodExec", ex);
            }
        }
        return null;
    }
    
    // 接收网络广播时检查网络状态
    public static boolean isNetworkReady(DnsServersDetector dnsDetector) {
        // Static accessors let NetReceiver reach the private network check and listener.
        return dnsDetector.checkNetworkStatus();
    }

    public static NetContentListener getListener(DnsServersDetector dnsDetector) {
        return dnsDetector.listener;
    }

    // 记录下来哪些是常用的全局DNS
    private boolean recordIfPublicDns(String ip) {
        // Returning true drops the server at the caller, so null or empty input is always
        // excluded; a match is recorded in matchedPublicDns.
        if (ip == null || ip.isEmpty()) {
            return true;
        }

        for (int i = 0; i < PUBLIC_DNS_SERVERS.length; ++i) {
            if (ip.equals(PUBLIC_DNS_SERVERS[i]) == true) {
                matchedPublicDns.add(ip);
                return true;
            }
        }
        return false;
    }

    private void registerNetReceiver() {
        Log.i(TAG, "registerNetReceiver");
        // The flag makes repeated calls register at most once; if registration throws, the flag
        // stays false.
        if (receiverRegistered == true) {
            return;
        }
        try {
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            filter.addAction("android.intent.action.SERVICE_STATE");

            // Registers on the application context for connectivity-change and service-state
            // broadcasts.
            context.getApplicationContext().registerReceiver(netReceiver, filter);
            receiverRegistered = true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        Log.i(TAG, "registerNetReceiver out");
    }

    private void unregisterNetReceiver() {
        try {
            if (receiverRegistered == true) {
                // Cleared before unregistering, so a failed unregister still leaves the detector
                // marked as unregistered.
                receiverRegistered = false;
                context.getApplicationContext().unregisterReceiver(netReceiver);
            }
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    /**
     * Any matching keyword switches off usePublicDns and switches on publicDnsEnabled, moving
     * mergeDefaultDns to the per-network branch.
     */
    private void checkAppPackage() {
        if (APP_PACKAGE_KEYWORDS == null || APP_PACKAGE_KEYWORDS.length <= 0) {
            return;
        }
        String packageName = context.getPackageName();
        packageName = packageName.toLowerCase();
        for (int i = 0; i < APP_PACKAGE_KEYWORDS.length; i++) {
            if (packageName.contains(APP_PACKAGE_KEYWORDS[i]) == true) {
                usePublicDns = false;
                publicDnsEnabled = true;
            }
        }
        Log.i(TAG, "checkCustomer mbUsePublicDnsSvrs = " + usePublicDns);
    }

    /**
     * NetReceiver calls netContent only when the network check succeeds, so the argument it passes
     * is always true.
     */
    public interface NetContentListener {
        void netContent(boolean ret);
    }
    
    public void setListener(NetContentListener listener0) {
        listener = listener0;
    }
    
    // 释放系统资源
    public void release() {
        // 取消对网络监听
        unregisterNetReceiver();

        // After clearing, the next getDnsServers result always counts as changed; matchedPublicDns
        // is left as it is until the next scan.
        if (lastDnsServers != null) {
            lastDnsServers.clear();
        }

        if (dnsServers != null) {
            dnsServers.clear();
        }
    }
    
    // 获取系统DNS服务器列表,与上次相同时返回null
    public String[] getDnsServers() {
        // Cleared first so the public servers recorded during this scan do not mix with those from
        // an earlier one.
        if (matchedPublicDns != null) {
            matchedPublicDns.clear();
        }

        // step.1 系统属性
        String[] servers = getServersFromSystemProperties();
        // The first source that yields servers wins; a result matching the previous call returns
        // null.
        if (servers != null && servers.length > 0) {
            return isSameDnsServerList(servers) ? null : servers;
        }
        
        // step.2 ConnectivityManager
        servers = getServersFromConnectivity();
        if (servers != null && servers.length > 0) {
            return isSameDnsServerList(servers) ? null : servers;
        }
    
        // step.3 使用exec方法
        servers = getServersFromExec();
        if (servers != null && servers.length > 0) {
            return isSameDnsServerList(servers) ? null : servers;
        }
        // step.4 添加Public dns
        
        String[] defaultDnsList = null;
        // Merging into an empty list refreshes the cache to only the recorded public servers and
        // then appends the default or backup servers that the flags and network type call for.
        ArrayList tmpList = new ArrayList();
        mergeDefaultDns(tmpList);
        defaultDnsList = (String[])tmpList.toArray(new String[0]);

        Log.d(TAG, "getServers Can not get dns, try to use Public dns");
        if (defaultDnsList != null && defaultDnsList.length > 0) {
            // An empty list skips the comparison and returns null; otherwise the same change check
            // applies as for the other sources.
            return isSameDnsServerList(defaultDnsList) ?  null : defaultDnsList;
        }

        return null;
    }

    /**
     * Returns a snapshot array taken under lock, or null when the cache is empty.
     */
    public String[] getCachedDnsServers() {
        String[] servers = null;
        synchronized (lock) {
            if (dnsServers != null && dnsServers.size() > 0) {
                servers = (String[])dnsServers.toArray(new String[0]);
            }
        }
        return servers;
    }

    /**
     * Reflects the last checkNetworkStatus run, from the constructor or from a connectivity
     * broadcast.
     */
    public boolean isMobileNetwork() {
        if (this.networkType == ConnectivityManager.TYPE_MOBILE) {
            return true;
        } else {
            return false;
        }
    }
}
