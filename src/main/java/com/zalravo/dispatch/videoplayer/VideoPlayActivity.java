/*
 * Plays one video, given as the "videoUri" string extra, on a SurfaceView with a tap-to-toggle
 * controller bar and seek bar. onCreate builds the MediaPlayer and starts preparing it
 * asynchronously. When it is prepared, playback starts and a one-second Timer posts ticks to
 * RefreshHandler, which converts the current position into a 0–100 seek bar value. The player and
 * seek bar are held in static fields so the static handler can reach them. onDestroy cancels the
 * timer, releases the player and clears those statics, but only if they still belong to this
 * activity.
 */
package com.zalravo.dispatch.videoplayer;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.zalravo.dispatch.R;
import com.zalravo.mvp.IPresenter;
import com.zalravo.ui.AbstractUIMVPActivity;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

public class VideoPlayActivity extends AbstractUIMVPActivity {

   /**
    * Its callback attaches the player's display once the surface exists.
    */
   private SurfaceHolder surfaceHolder;
   /**
    * Static so the static RefreshHandler can read it. onDestroy of the activity that created it
    * sets it to null, which makes the handler's null check skip any late ticks.
    */
   private static MediaPlayer mediaPlayer;
   /**
    * This activity's own player. onDestroy releases it and clears the shared static only while the
    * static still points at it, so a newer instance's player is left alone.
    */
   private MediaPlayer player;
   private SurfaceView surfaceView;
   private ProgressBar progressBar;
   /**
    * Static so RefreshHandler can update it. onDestroy clears it only while it is still this
    * activity's view.
    */
   private static SeekBar seekBar;
   private ImageView pause_continue;
   private RelativeLayout controller_container;
   private RelativeLayout video_parent;
   private RelativeLayout appToolber;
   private TextView back;

   /**
    * Stays null until the player is prepared, so onDestroy must check it before cancelling.
    */
   private Timer timer = null;
   /**
    * Built while the activity is constructed on the main thread, so ticks sent from the Timer
    * thread are handled on the main thread, where touching the seek bar is allowed.
    */
   private final RefreshHandler mHandler = new RefreshHandler(this);

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_video_play);

      surfaceView = (SurfaceView) findViewById(R.id.surfaceView);
      progressBar = (ProgressBar) findViewById(R.id.progressBar);
      seekBar = (SeekBar) findViewById(R.id.seekBar);
      pause_continue = (ImageView) findViewById(R.id.pause_continue);
      controller_container = (RelativeLayout) findViewById(R.id.controller_container);
      video_parent = (RelativeLayout) findViewById(R.id.video_parent);
      appToolber = (RelativeLayout) findViewById(com.zalravo.R.id.appToolber);
      back = (TextView) findViewById(R.id.back);

      // Any exception while setting up the player is caught below and ends the activity.
      Intent intent = getIntent();
      String videoUri = intent.getStringExtra("videoUri");
      try {
         // Assigns the same instance to the static used by the handler and listeners and to the
         // instance field used for cleanup.
         player = mediaPlayer = new MediaPlayer();
         mediaPlayer.setDataSource(this, Uri.parse(videoUri));//播放地址
         mediaPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT);

         // Returns at once. Playback can start only after onPrepared fires.
         mediaPlayer.prepareAsync();    //让MediaPlayer进入到准备状态
         mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
               progressBar.setVisibility(View.GONE);    //当缓冲结束，进度条不见，视频显示
               // Guards against calling start on a player that is already running.
               if (!mediaPlayer.isPlaying()) {
                  mediaPlayer.start();
                  controller_container.setVisibility(View.VISIBLE);
                  appToolber.setVisibility(View.VISIBLE);
                  timer = new Timer();
                  // The first tick fires immediately and then every 1000 ms. The message code must
                  // match the one checked in RefreshHandler.handleMessage.
                  timer.schedule(new TimerTask() {
                     @Override
                     public void run() {
                        //发送消息
                        mHandler.sendEmptyMessage(10086);
                     }
                  }, 0, 1000);
               }
               mediaPlayer.setLooping(true);
            }
         });

         mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
               // reset puts the player back into its idle state. Returning false tells MediaPlayer
               // the error was not handled here.
               mp.reset();
               return false;
            }
         });

         surfaceHolder = surfaceView.getHolder();
         surfaceHolder.addCallback(new MyCallBack());
      } catch (Exception e) {
         e.printStackTrace();
         finish();
      }
      seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
         @Override
         public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Only touches by the user seek. The handler's own setProgress calls arrive with
            // fromUser false, so each tick does not trigger a seek. Example: progress 25 with a
            // 200000 ms duration gives 25 * 200000 / 100 = 50000 ms.
            if (fromUser) {
               int progress1 = progress * mediaPlayer.getDuration() / 100;
               mediaPlayer.seekTo(progress1);
            }
         }

         @Override
         public void onStartTrackingTouch(SeekBar seekBar) {

         }

         @Override
         public void onStopTrackingTouch(SeekBar seekBar) {

         }
      });
      // Each tap flips the controller and the toolbar separately, each to the opposite of its
      // current visibility.
      video_parent.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            if (controller_container.getVisibility() == View.VISIBLE) {
               controller_container.setVisibility(View.GONE);
            } else {
               controller_container.setVisibility(View.VISIBLE);
            }
            if (appToolber.getVisibility() == View.VISIBLE) {
               appToolber.setVisibility(View.GONE);
            } else {
               appToolber.setVisibility(View.VISIBLE);
            }
         }
      });

      pause_continue.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            // The icon shows the next action: pause while playing, play while paused.
            if (!mediaPlayer.isPlaying()) {
               mediaPlayer.start();//开始播放
               pause_continue.setImageResource(android.R.drawable.ic_media_pause);
            } else {
               mediaPlayer.pause();//暂停播放
               pause_continue.setImageResource(android.R.drawable.ic_media_play);
            }
         }
      });

      back.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            finish();
         }
      });
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      // The timer is cancelled first so no new ticks are queued while the player is being
      // released.
      if (timer != null) {
         timer.cancel();
      }
      if (player != null) {
         if (player.isPlaying()) {
            player.stop();
         }
         player.release();
         if (mediaPlayer == player) {
            mediaPlayer = null;
         }
         player = null;
      }
      // Compares by identity with this activity's own view, so a seek bar set by a newer instance
      // is kept.
      if (seekBar == findViewById(R.id.seekBar)) {
         seekBar = null;
      }
      // Drops ticks that were already queued before the timer stopped.
      mHandler.removeCallbacksAndMessages(null);
   }

   /**
    * Static, so it holds no implicit reference to the activity. It reads the static player and
    * seek bar instead.
    */
   public static class RefreshHandler extends Handler {
      private WeakReference<VideoPlayActivity> mActivity;

      public RefreshHandler(VideoPlayActivity activity) {
         this.mActivity = new WeakReference<VideoPlayActivity>(activity);
      }

      @Override
      public void handleMessage(Message msg) {
         super.handleMessage(msg);
         if (msg.what == 10086) {
            if (mediaPlayer != null) {
               int currentPosition = mediaPlayer.getCurrentPosition();
               // Example: position 30000 ms of 120000 ms gives 0.25, which is progress 25. A zero
               // position resets the bar to 0.
               if (currentPosition > 0) {
                  int total = mediaPlayer.getDuration();
                  float ckTime = (float) currentPosition / (float) total;
                  int progress = (int) (ckTime * 100);
                  seekBar.setProgress(progress);
               } else {
                  seekBar.setProgress(0);
               }
            }
         }
      }
   }

   private class MyCallBack implements SurfaceHolder.Callback {
      @Override
      public void surfaceCreated(SurfaceHolder holder) {
         // Surface creation can come after prepareAsync has started, so the display is attached
         // here rather than in onCreate.
         mediaPlayer.setDisplay(holder);
      }

      @Override
      public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

      }

      @Override
      public void surfaceDestroyed(SurfaceHolder holder) {

      }
   }

   @Override
   public IPresenter createPresenter() {
      // This screen uses no presenter.
      return null;
   }
}
