/*
 * Connects this view's SurfaceTexture to an IMediaPlayer. When the texture becomes available, a
 * Surface is wrapped around it and handed to the player. When the texture is destroyed or release
 * runs, the player is detached and the Surface is released. The public surface and mediaPlayer
 * fields are shared state. If mediaPlayer is assigned after the texture is ready, applySurface
 * must be called to connect it.
 */
package com.ixnevex.cloud.ijkplayersdk.video.control;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class VideoAdTextureView extends TextureView implements TextureView.SurfaceTextureListener {
    public Surface surface;
    public IMediaPlayer mediaPlayer;

    public VideoAdTextureView(Context context) {
        super(context);
        setSurfaceTextureListener(this);
    }


    /**
     * The player is pointed at null before the Surface is released, so it stops using the Surface
     * first. Clearing the listener last stops later texture callbacks from creating a new Surface.
     */
    public void release(){
        if(getParent()!=null){
            ((ViewGroup)getParent()).removeView(this);
        }
        if(mediaPlayer!=null){
            mediaPlayer.setSurface(null);
        }
        if(null!=surface){
            surface.release();
        }
        surface=null;
        mediaPlayer=null;
        setSurfaceTextureListener(null);
    }

    /**
     * If the texture is not yet available, surface is null, and the player is given null.
     */
    public void applySurface(){
        if(mediaPlayer!=null){
            mediaPlayer.setSurface(surface);

        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {

        surface=new Surface(surfaceTexture);
        applySurface();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        if(mediaPlayer!=null){
            mediaPlayer.setSurface(null);
        }
        if(null!=surface){
            surface.release();
        }
        surface=null;
      // Returning true lets the TextureView release the SurfaceTexture.
      return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

    }
}
