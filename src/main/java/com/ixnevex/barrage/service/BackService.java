/*
 * Keeps a line-based TCP connection to a fixed server and passes what it receives to local
 * broadcast receivers. A ConnectThread opens the socket, sends an identification line and starts a
 * ReceiveThread. That thread forwards each chunk it reads as a local broadcast under one of two
 * actions, depending on whether the text contains "time". A heartbeat posted to the main-thread
 * Handler runs every 10 seconds; when the connection has been idle that long and the socket
 * reports closed, it tears the connection down and reconnects. Bound clients send lines through
 * the check method of the binder.
 */
package com.ixnevex.barrage.service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import app.barrage.service.IBackService;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Arrays;

public class BackService extends Service {

    /**
     * 1000 * 10 = 10000 ms; this is both the idle threshold and the delay between heartbeat runs.
     */
    private static final long HEARTBEAT_INTERVAL = 1000 * 10; //心跳间隔时间
    /**
     * Replaced on each successful connect; sendMessage, refreshConnection and closeSocket all act
     * on whichever socket it holds at that moment.
     */
    private WeakReference<Socket> socketRef;
    public static final String SERVER_HOST = "203.0.113.10";
    public static final int SERVER_PORT = 9999;
    public static final String MESSAGE_ACTION = "org.example.message_ACTION";
    public static final String MESSAGE_ID_ACTION = "org.example.message_ID_ACTION";
    public static final String HEART_BEAT_ACTION = "org.example.heart_beat_ACTION";
    /**
     * Read only when the identification line is built in connect, so a change takes effect on the
     * next connection.
     */
    public static String clientId = "";
    public static String clientName = "";
    private static final String TAG = "BackService";

    private ReceiveThread receiveThread;
    /**
     * Volatile because onDestroy writes it on the main thread while ConnectThread reads it after
     * the blocking connect.
     */
    public volatile boolean running = true;

    public class ConnectThread extends Thread {
        @Override
        public void run() {
            super.run();
            connect();
        }
    }

    /**
     * Created on the thread that constructs the service, so heartbeatRunnable runs there even when
     * connect posts it from ConnectThread.
     */
    private Handler handler = new Handler();
    private Runnable heartbeatRunnable = new Runnable() {
        @Override
        public void run() {
            if (!running) return;
            // Any successful sendMessage or refreshConnection moves lastActivityTime forward,
            // which postpones this check for another full interval.
            if (System.currentTimeMillis() - lastActivityTime >= HEARTBEAT_INTERVAL) {
                //长连接已空闲超过指定的时间间隔，检查一次连接
                if (!refreshConnection("")) {//检查失败，则认为长连接已经断开
                    //移除心跳任务
                    handler.removeCallbacks(this);
                    //停止接收服务器消息的线程
                    if (receiveThread != null) receiveThread.stopReceiving();
                    //关闭socket
                    closeSocket(socketRef);
                    //重新连接
                    new ConnectThread().start();
                }
            }
            //重新启动心跳监控
            handler.postDelayed(this, HEARTBEAT_INTERVAL);
        }
    };
    /**
     * Runs on ConnectThread, since the Socket constructor blocks on the network. socketRef must be
     * set before sendMessage, which reads it. The first line identifies the client, e.g.
     * clientName "a" and clientId "7" send "getId&a-7". The heartbeat is scheduled after each
     * connect attempt, so a failed connect is retried.
     */
    private void connect(){
        try {
            // The host and port can be overridden with the beautifultv.barrage.host and
            // beautifultv.barrage.port system properties; otherwise SERVER_HOST and SERVER_PORT
            // are used.
            Socket socket = new Socket(System.getProperty("beautifultv.barrage.host", SERVER_HOST), Integer.getInteger("beautifultv.barrage.port", SERVER_PORT));
            // If the service was destroyed while the connect was blocking, the new socket is
            // closed instead of being kept.
            if (!running) { socket.close(); return; }
            socketRef = new WeakReference<>(socket);
            sendMessage("getId&"+clientName+"-"+clientId);
            receiveThread = new ReceiveThread(socket);
            receiveThread.start();
            //重新启动心跳监控
            handler.postDelayed(heartbeatRunnable, HEARTBEAT_INTERVAL);
        } catch (UnknownHostException e) {
            e.printStackTrace();
            // Removing before posting leaves this failure path with only one queued heartbeat,
            // which retries the connection after the interval.
            handler.removeCallbacks(heartbeatRunnable);
            handler.postDelayed(heartbeatRunnable, HEARTBEAT_INTERVAL);
        } catch (IOException e) {
            e.printStackTrace();
            handler.removeCallbacks(heartbeatRunnable);
            handler.postDelayed(heartbeatRunnable, HEARTBEAT_INTERVAL);
        }
    }
    private void closeSocket(WeakReference<Socket> socket) {
        if (socket != null) {
            try {
                //关闭socket
                Socket mSocket = socket.get();
                // Closes only an open socket; any exception, including one from a cleared
                // reference, is logged rather than passed on.
                if (!mSocket.isClosed()) mSocket.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Starts at 0, so the first heartbeat run always counts as idle and checks the socket.
     */
    private long lastActivityTime = 0;

    public boolean sendMessage(final String msg) {
        boolean result = false;
        if (socketRef != null && socketRef.get() != null) {
            Socket socket = socketRef.get();
            try {
                // A closed socket or a shut-down output fails the send without throwing.
                if (socket.isClosed() || socket.isOutputShutdown()) {
                    return false;
                }
                OutputStream os = socket.getOutputStream();
                // Each message is one line ending in CRLF; for example, "getId&a-7" goes out as
                // "getId&a-7\r\n", encoded with the platform default charset.
                String message = msg + "\r\n";
                Log.e("sendMsg", msg);
                os.write(message.getBytes());
                os.flush();
                lastActivityTime = System.currentTimeMillis(); //发送完数据后重新更新活动时间戳
                result = true;
            } catch (Exception e) {
                Log.e(TAG, "===buffer===sendMsg===IOException==" + e.getMessage());
                e.printStackTrace();
            }
        }
        // Returns true only when the whole write and flush succeeded.
        return result;
    }

    /**
     * Checks only local socket flags and sends nothing; while the socket reports open and writable
     * it counts the connection as active.
     */
    public boolean refreshConnection(final String msg) { //msg 在这里没有用到
        boolean result = false;
        if (socketRef != null && socketRef.get() != null) {
            Socket socket = socketRef.get();
            try {
                if (socket.isClosed() || socket.isOutputShutdown()) {
                    return false;
                }

                lastActivityTime = System.currentTimeMillis(); //更新活动时间戳
                result = true;
            } catch (Exception e) {
                Log.e(TAG, "===buffer===sendMsg===IOException==" + e.getMessage());
                e.printStackTrace();
            }
        }
        return result;
    }

    private androidx.localbroadcastmanager.content.LocalBroadcastManager localBroadcastManager;

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * Each check call from a bound client sends msg as one line and returns whether the write
     * succeeded.
     */
    private IBackService.BackServiceStub binder = new IBackService.BackServiceStub() {
        @Override
        public boolean check(String msg) throws RemoteException {
            return sendMessage(msg);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // Connecting runs on its own thread because the Socket constructor blocks on the network.
        new ConnectThread().start();
        localBroadcastManager = androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this);
    }

    @Override
    public void onDestroy() {
        // Cleared first, so a connect still in progress and the next heartbeat both see the
        // service as stopped.
        running = false;
        handler.removeCallbacks(heartbeatRunnable);
        if (receiveThread != null) receiveThread.stopReceiving();
        closeSocket(socketRef);
        super.onDestroy();
    }


    /**
     * Reads from one socket until stopReceiving is called, the server closes the stream or a read
     * fails, and then closes that socket.
     */
    public class ReceiveThread extends Thread {

        /**
         * A separate flag from the service's running field; it is checked between reads.
         */
        private boolean running = true;
        public void stopReceiving(){
            this.running = false;
            try{
                // Closing the socket also unblocks a read waiting in run, which then throws and
                // ends the loop.
                closeSocket(socketRef);
            }catch(Exception e){

            }
        }
        private WeakReference<Socket> socketRef;

        public ReceiveThread(Socket socket) {
            this.socketRef = new WeakReference<>(socket);
        }

        @SuppressLint("NewApi")
        @Override
        public void run() {
            super.run();
            Socket mSocket = socketRef.get();

            if (mSocket != null) {
                try {
                    InputStream is = mSocket.getInputStream();
                    final int BUFFER_SIZE = 4096;
                    byte[] buffer = new byte[BUFFER_SIZE];
                    while (!mSocket.isClosed() && !mSocket.isInputShutdown() && running) {
                        int l = is.read(buffer);
                        if (l == -1) {
                            break;//end of stream
                        }
                        if (l > 0) {
                            // Each read result is handled as one message, trimmed of surrounding
                            // whitespace.
                            String body = new String(Arrays.copyOf(buffer, l)).trim();
                            Log.e(TAG, body);
                            // Text containing "time", for example "time:123", is broadcast under
                            // MESSAGE_ACTION; anything else, for example "42", goes under
                            // MESSAGE_ID_ACTION.
                            if (body.contains("time")){//时间戳传送广播
                                Intent intent = new Intent(BackService.MESSAGE_ACTION);
                                intent.putExtra("message", body);
                                localBroadcastManager.sendBroadcast(intent);
                            }else{//把ID传递出去
                                Intent intent = new Intent(BackService.MESSAGE_ID_ACTION);
                                intent.putExtra("message", body);
                                localBroadcastManager.sendBroadcast(intent);
                            }
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Closes this thread's own socket however the loop ended.
                closeSocket(socketRef);
            }
        }
    }
}
