/*
 * Extends ArcMediaPlayer with queries for the current advertisement segment, read from the native
 * layer through numeric config keys, and for its verify id, read through a native byte buffer.
 * Most other methods forward their arguments unchanged to the same ArcMediaPlayer method and
 * return its result. enableAutoBandwidthSelect and setDataSource(FileDescriptor) are the
 * exceptions, because they supply fixed values. The advertisement getters call super.getConfig
 * directly, and enableAutoBandwidthSelect calls super.setConfig directly, so the getConfig and
 * setConfig overrides here do not affect them.
 */
package com.talmerex.MediaPlayer;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.talmerex.MediaPlayer.audiofx.Equalizer;
import com.talmerex.MediaPlayer.audiofx.StereoWidening;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.Map;

public class ArcSeamlessPlayer extends ArcMediaPlayer
{

    /**
     * Byte size of the buffer the native call fills with the verify id, so the returned id is at
     * most this many bytes long.
     */
    public static final int VERIFY_ID_LENGTH = 36; /* length of verify id string */

    /**
     * Returns 0 when getConfig reports a negative status. If the native side writes nothing, the
     * freshly created array still yields 0.
     */
    public int GetCurrentAdvSegmentDuration()
    {
    	int[] values = new int[1];
    	int ret = super.getConfig(16777250,values);
    	if(ret < 0)
    		values[0] = 0;
    	return values[0];
    }
    /**
     * Decodes the bytes before the first zero byte with the platform default charset. For example,
     * if the native call writes the bytes of "abc" followed by 0, len becomes 3 and "abc" is
     * returned. If no zero appears in all 36 bytes, the whole buffer is used.
     */
    public String GetCurrentAdvVerifyID()
    {
      byte[] tmp = new byte[VERIFY_ID_LENGTH];
      _GetAdvVerifyID(tmp,16777249);
      /* convert to java String */
      int len = 0;
      for (int i = 0; i < VERIFY_ID_LENGTH; i++ ) {
        if (tmp[i] == 0) break;
        len++;
      }
      Log.d(TAG, "GetCurrentAdvVerifyID len = " + len );
      // Copying into an exactly sized array keeps the trailing zero bytes out of the String. A
      // buffer that starts with 0 gives len 0 and an empty string.
      byte[] realtmp = new byte[len];
      System.arraycopy(tmp,0,realtmp,0, len);
      String sValue = new String(realtmp);
      return sValue; 
    }
    /**
     * Native fill of the value array for the id selected by param. The caller sizes the array to
     * VERIFY_ID_LENGTH.
     */
    private native void _GetAdvVerifyID(byte[] value , int param);

    private static  final String TAG = "ArcSeamlessPlayer";
    private static final int mNativeMethodCount = 1;

    /**
     * Uses the same pattern as GetCurrentAdvSegmentDuration with its own key: a negative status
     * yields 0 instead of whatever the array holds.
     */
    public int getCurrentADSDuration()
    {
    	int[] values = new int[1];
    	int ret = super.getConfig(16777247,values);
    	if(ret < 0)
    		values[0] = 0;
    	return values[0];
    }

    /**
     * Uses the same negative-status-to-0 rule as the two getters above.
     */
    public int getCurrentADSPosition()
    {
    	int[] values = new int[1];
    	int ret = super.getConfig(16777248,values);
    	if(ret < 0)
    		values[0] = 0;
    	return values[0];
    }

    /**
     * From here on, the overrides pass the same arguments to ArcMediaPlayer and return its result.
     * State checks, side effects and thrown exceptions are therefore those of the superclass.
     */
    @Override
    public void set3DDisplayMode(boolean bSEnabled)
    {
    	super.set3DDisplayMode(bSEnabled);
    }

    @Override
    public void set3DPupilDist(long uPupdist)
    {
    	super.set3DPupilDist(uPupdist);
    }


    @Override
    public float getAspectRatio() {
		return super.getAspectRatio();
    }


	/**
	 * Sends the given value under a fixed config key through super.setConfig, which skips the
	 * setConfig override further down.
	 */
	@Override
	public void enableAutoBandwidthSelect(int i) {
		super.setConfig(83886199, i);
		
	}

	@Override
	public  int getAudioEffectParam(int id,int[] params,byte[] values)
	{
          return super.getAudioEffectParam(id, params, values);
    }

	@Override
	public int setAudioEffectParam(int id,int[] params)
	{
            return super.setAudioEffectParam(id,params);
    }

    @Override
    public int getAudioTrackNum()
    {
        return super.getAudioTrackNum();
    }

    @Override
    public void setCurrentAudioTrackIndex(int nTrackIndex)
    {
    	super.setCurrentAudioTrackIndex(nTrackIndex);
    }

    @Override
    public int getCurrentAudioTrackIndex() {
    	return super.getCurrentAudioTrackIndex();
	}
	
	@Override
	public int getMode() {
		return super.getMode();
	}

	@Override
	public void setMode(int nMode,double dRate) {
		super.setMode(nMode, dRate);
	}

	@Override
	public int getPcmData(short[] samples, int length) {
		return super.getPcmData(samples, length);
	}

	@Override
	public void setBenchmark(int nMode)
	{
		super.setBenchmark(nMode);
    }

    @Override
    public int getCurrentBandwidth()
    {
        return super.getCurrentBandwidth();
    }

    @Override
    public int getCurrentTransBitrate()
    {
        return super.getCurrentTransBitrate();
    }

    @Override
    public int getBandwidthCount()
    {
        return super.getBandwidthCount();
    }

    @Override
    public int getBandwidthByIndex(int index)
    {
        return super.getBandwidthByIndex(index);
    }

    @Override
    public void setCurrentBandwidthByIndex(int index)
    {
    	super.setCurrentBandwidthByIndex(index);
    }

    @Override
    public void seekToSyncFrame(int index)
    {
    	super.seekToSyncFrame(index);
    }

    /**
     * Forwards the call unchanged. The advertisement getters above call super.getConfig
     * themselves, so an edit here does not reach them.
     */
    @Override
    public int getConfig(int param, int[] value)
    {
        return super.getConfig(param, value);
    }
    
    @Override
    public void setConfigFileHWDecCap(String strPath)
    {
    	super.setConfigFileHWDecCap(strPath);
    }
    
    @Override
    public void setConfigFile(Context context, String strPath)
    {
    	super.setConfigFile(context, strPath);
    }

    @Override
    public void setRTSPOptions(int rtptime, int rtptime_seek, int rtsp_rtp_moredata, int rtsp_timeout_set, int is_hwdsp_rtcp)
    {
    	super.setRTSPOptions(rtptime, rtptime_seek, rtsp_rtp_moredata, rtsp_timeout_set, is_hwdsp_rtcp);
    }

    @Override
    public void setConfig(int param, int image)
    {
    	super.setConfig(param, image);
    }

    @Override
    public void setParam(int x, int y)
    {
    	super.setParam(x, y);
    }
    @Override
    public void getParam(int x, int[] value)
    {
    	super.getParam(x, value);
    }
    @Override
    public void setWakeMode(Context context, int mode)
    {   
        super.setWakeMode(context, mode);
    }

    @Override
    public void setDataSource(Context context, Uri uri) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException
    {
    	super.setDataSource(context, uri);
    }

    @Override
    public void setDataSource(Context context, Uri uri, Map headers) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException
    {
    	super.setDataSource(context, uri, headers);
    }
    /**
     * Supplies offset 0 and a fixed large length. It then calls the superclass three-argument
     * version directly rather than this class's own override below.
     */
    @Override
    public void setDataSource(FileDescriptor fd) throws IOException, IllegalArgumentException, IllegalStateException
    {
    	super.setDataSource(fd, 0L, 576460752303423487L);
    }
        
    @Override
    public void setDataSource(FileDescriptor fd, long offset, long length) throws IOException, IllegalArgumentException, IllegalStateException
    {
    	super.setDataSource(fd, offset, length);
    }
    @Override
    public void setDataSource(String path, Map headers) throws IOException, IllegalArgumentException, IllegalStateException
    {
    	super.setDataSource(path, headers);
    }
    
    @Override
    public void setDataSource(String path) throws IOException, IllegalArgumentException, IllegalStateException
    {
    	super.setDataSource(path);
    }
    @Override
    public void prepare() throws IOException, IllegalStateException
    {
    	super.prepare();
    }
    @Override
    public void prepareAsync() throws IllegalStateException
    {
    	super.prepareAsync();
    }
    @Override
    public void start() throws IllegalStateException
    {
    	super.start();
    }
    /**
     * The timeout handler calls stop() on the player. For an ArcSeamlessPlayer that call lands
     * here and is forwarded unchanged.
     */
    @Override
    public void stop() throws IllegalStateException
    {
    	super.stop();
    }

    @Override
    public void pause() throws IllegalStateException
    {
    	super.pause();
    }
    @Override
    public boolean isPlaying()
    {
        return super.isPlaying();
    }

    @Override
    public void seekTo(int msec) throws IllegalStateException
    {
    	super.seekTo(msec);
    }

    @Override
    public void reset()
    {
    	super.reset();
    }

    @Override
    public void release()
    {
    	super.release();
    }

    /**
     * The timeout handler reaches this override through dynamic dispatch when it records the
     * stopped position before calling stop().
     */
    @Override
    public int getCurrentPosition()
    {
    	return super.getCurrentPosition();
    }

    @Override
    public int getDuration()
    {
        return super.getDuration();
    }

    @Override
    public int getVideoWidth()
    {        
        return super.getVideoWidth();
    }

    @Override
    public int getVideoHeight()
    {
        return super.getVideoHeight();
    }
    @Override
    public void setDisplayRate(int res)
    {
    	super.setDisplayRate(res);
    }
    @Override
    public void setDisplayRect(int x, int y,int w,int h)
    {
    	super.setDisplayRect(x, y, w, h);
    }
    @Override
    public void setSurface(Surface surface) 
    {
    	super.setSurface(surface);
    }
    @Override
    public void setAudioStreamType(int streamtype)
    {        
    	super.setAudioStreamType(streamtype);
    }
    
    @Override
    public void setHardwareMode(boolean mode) {
    	super.setHardwareMode(mode);
    }
    
    @Override
    public boolean isHardware()
    {
        return super.isHardware();
    }

    @Override
    public void setScreenOnWhilePlaying(boolean screenOn)
    {
    	super.setScreenOnWhilePlaying(screenOn);
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume)
    {
    	super.setVolume(leftVolume, rightVolume);
    }

    @Override
    public void setLooping(boolean looping)
    {
    	super.setLooping(looping);
    }

    @Override
    public boolean isLooping()
    {
        return super.isLooping();
    }

    @Override
    public void setDisplay(SurfaceHolder sh) 
    {
    	super.setDisplay(sh);
    }

    /**
     * The listener setters only pass the listener on. Any storing and invoking of the listener
     * happens in ArcMediaPlayer, not here.
     */
    @Override
    public void setOnPreparedListener(OnPreparedListener listener)
    {
    	super.setOnPreparedListener(listener);
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener)
    {
    	super.setOnCompletionListener(listener);
    }

    @Override
    public void setOnVideoSizeChangedListener(ArcMediaPlayer.OnVideoSizeChangedListener listener)
    {
    	super.setOnVideoSizeChangedListener(listener);
    }

    @Override
    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener)
    {
    	super.setOnBufferingUpdateListener(listener);
    }

    @Override
    public int getCurrentBufferingPercent()
    {
        return super.getCurrentBufferingPercent();
    }

    @Override
    public void setOnSeekCompleteListener(OnSeekCompleteListener listener)
    {
    	super.setOnSeekCompleteListener(listener);
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener)
    {
    	super.setOnInfoListener(listener);
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener)  
    {
    	super.setOnErrorListener(listener);
    }
    /**
     * Unlike the other listener setters, this one returns the superclass's boolean result
     * unchanged.
     */
    @Override
    public boolean setOnMessageListener(onMessageListener listener)
    {
		return super.setOnMessageListener(listener);
    }
	@Override
	public void setAudioSink(IAudioSink sink)
	{
		super.setAudioSink(sink);    	
	}

	/**
	 * The audio effect objects come from the superclass. This override adds no caching or checks.
	 */
	@Override
	public StereoWidening getStereoWidening()
	{
	
		return super.getStereoWidening();
	}
	
	@Override
	public Equalizer getEqualizer()
	{
		return super.getEqualizer();
	}

	/**
	 * Passes the index through as it is, so any range handling is the superclass's.
	 */
	@Override
	public Bitmap captureFrame(int index) {
		return super.captureFrame(index);
	}
	
}
