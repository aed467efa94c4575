/*
 * Builds player objects for two player kinds, and createPlayer picks the builder by PlayerType.
 * The Arc player is set up from an ini file in the app's files directory and validated with the
 * stored app credentials. The IJK option set turns hardware decoding on or off according to a
 * flag.
 */
package com.pelrelia.sb.sbplayer.utils;

import android.content.Context;

import com.talmerex.MediaPlayer.ArcMediaPlayer;

import app.video.player.core.api.VideoPlayer;
import app.video.player.core.ijk.option.IjkPlayerConfig;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class PlayerTools {

    private static String playerAppId = "YOUR_APP_ID";
    private static String playerAppKey = "YOUR_APP_KEY";
    private static String playerAppSecret = "YOUR_APP_SECRET";


    public enum PlayerType {
        IJK, DangHong
    }

    /**
     * 创建Arc播放器
     */
    public static ArcMediaPlayer createTaldaRel(Context context, boolean hardwareDecode) {
        // The config file path is the files directory plus "/MV3Plugin.ini", and the steps run in
        // order: config file, then validate, then reset, before the player is returned.
        ArcMediaPlayer player = new ArcMediaPlayer();
        //播放器参数配置文件,用来设置播放器参数.
        player.setConfigFile(context, context.getFilesDir().getAbsolutePath() + "/" + "MV3Plugin.ini");
        //设置授权
        player.validate(context, playerAppId, playerAppKey, playerAppSecret);
        
        player.reset();
        return player;
    }

    /**
     * 创建IJK播放器
     */
    public static IjkPlayerConfig createIjkPlayerConfig(boolean hardwareDecode) {
        IjkPlayerConfig playerConfig = new IjkPlayerConfig();

        //设置跟进的日志等级
        IjkMediaPlayer.native_setLogLevel(IjkMediaPlayer.IJK_LOG_DEBUG);

        // Options are stored on the config as longs, and for the on/off options 1 enables and 0
        // disables.
        playerConfig.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "http-detect-range-support", 0L);
        playerConfig.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-handle-resolution-change", 0L);

        playerConfig.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "opensles", 0L);

        // With start-on-prepared set to 1, playback begins as soon as preparation finishes.
        playerConfig.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "start-on-prepared", 1L);

        // When hardwareDecode is true, both mediacodec and mediacodec-hevc are set to 1; when it
        // is false, both are set to 0.
        playerConfig.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", hardwareDecode ? 1L : 0L);
        playerConfig.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-hevc", hardwareDecode ? 1L : 0L);

        playerConfig.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "overlay-format", 842225234L);

        playerConfig.setOption(IjkMediaPlayer.OPT_CATEGORY_CODEC, "skip_loop_filter", 48L);
        playerConfig.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "framedrop", 1L);

        return playerConfig;
    }

    public static VideoPlayer createPlayer(Context context, PlayerType type, boolean hardwareDecode) {
        // A null type makes this switch throw NullPointerException.
        switch (type) {
            // The IJK option set is returned directly as the VideoPlayer.
            case IJK: return PlayerTools.createIjkPlayerConfig(hardwareDecode);
            case DangHong:
        }
        return null;
    }

}
