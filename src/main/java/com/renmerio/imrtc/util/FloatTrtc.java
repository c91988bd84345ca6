/*
 * Singleton controller for a floating call window shown through EasyFloat. A caller sets the
 * context, call type, status and optional listener, then calls showWindow; its layout callback
 * binds the views, sets isInit, fires the listener and paints the current TrtcStatus. Later
 * changes go through updateData, which repaints only while isInit is true, and refreshUi maps each
 * numeric status code to a label, color and visibility on the audio panel (call type 1) or the
 * video panel (any other type). dismiss clears isInit and removes the window, and tapping the
 * window reopens TRTCVideoCallActivity unless the status code is 5 to 12.
 */
package com.renmerio.imrtc.util;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.renmerio.cpsui.utils.DensityUtil;
import com.renmerio.cpsui.weight.comment.FontIconView;
import com.renmerio.imrtc.R;
import com.renmerio.imrtc.bean.TrtcStatus;
import com.renmerio.imrtc.ui.videocall.TRTCVideoCallActivity;
import com.renmerio.imrtc.ui.videocall.videolayout.CornerUtil;
import com.lzf.easyfloat.EasyFloat;
import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;
import com.lzf.easyfloat.interfaces.OnFloatCallbacks;
import com.lzf.easyfloat.permission.PermissionUtils;
import com.tencent.liteav.basic.log.TXCLog;
import com.tencent.rtmp.ui.TXCloudVideoView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FloatTrtc {

  /**
   * The one shared instance, so context, status, call type and bound views persist across
   * showWindow and dismiss.
   */
  private static FloatTrtc floatTrtc = null;
  private Context                       mContext;
  private InvokeListener mInvokeListener;

  private EasyFloat.Builder builder;
  /**
   * True only between layout inflation in showWindow and the next dismiss; updateData uses it to
   * avoid touching unbound views.
   */
  private boolean                       isInit   = false;
  private String                        TAG      = "TRTCCallingImpl";

  /**
   * These view fields stay null until showWindow's layout callback assigns them.
   */
  ViewGroup linFloat;
  FontIconView iv;
  TextView     tv;

  public TXCloudVideoView txCloudVideoView;
  FrameLayout            lin_local_video;
  TextView               tv_video_status;
  FontIconView           iv_video_phone;
  ViewGroup              cl;

  /**
   * Starts at status code 1 with an empty time, so a window shown before any setData paints the
   * code 1 state.
   */
  private TrtcStatus rtcStatus = new TrtcStatus(1, "");
  /**
   * 1 selects the audio panel; any other value selects the video panel, and 2 also moves the
   * window's horizontal offset.
   */
  private int mCallType = 1;


  private FloatTrtc() {
  }

  /**
   * Synchronized so concurrent first calls still create a single instance.
   */
  public static synchronized FloatTrtc with() {
    if (floatTrtc == null) {
      floatTrtc = new FloatTrtc();
    }
    return floatTrtc;
  }

  /**
   * Must be called before showWindow, getStatusBarHeight or any repaint, because all of them
   * dereference mContext.
   */
  public FloatTrtc setContext(Context context) {
    this.mContext = context;
    return this;
  }


  /**
   * Recomputes which panel is visible from mCallType and repaints the status. It does not check
   * isInit, so it must only run after showWindow has bound the views; unlike showWindow, its video
   * branch leaves iv_video_phone's visibility as it was.
   */
  public void updateFloatUi() {
    if (mCallType == 1) {
      lin_local_video.setVisibility(View.GONE);
      cl.setVisibility(View.VISIBLE);
    } else {
      lin_local_video.setVisibility(View.VISIBLE);
      cl.setVisibility(View.GONE);
    }

    if (rtcStatus != null) {
      refreshUi(rtcStatus);
    }
  }


  interface OnPermissionListener {
    void showPermissionDialog();
  }

  /**
   * isInit is cleared first so later updateData calls only store the status.
   */
  public void dismiss() {
    isInit = false;
    EasyFloat.dismiss();
  }

  public boolean isShow() {
    return EasyFloat.isShow();
  }


  private Point point = new Point();

  private Rect mDeleteRect = new Rect();


  /**
   * 获得状态栏高度
   */
  public int getStatusBarHeight() {
    // Stays -1 when the lookup fails: getIdentifier yields 0 for an unknown name,
    // getDimensionPixelSize then throws, and the catch keeps -1.
    int statusBarHeight = -1;
    try {
      int identifier = mContext.getResources().getIdentifier("status_bar_height", "dimen", "android");
      statusBarHeight = mContext.getResources().getDimensionPixelSize(identifier);
    } catch (Exception e) {
      e.printStackTrace();
    }


    return statusBarHeight;
  }

  public void showWindow() {


    // Without overlay permission the method returns silently; no window exists, isInit stays false
    // and updateData only stores data.
    if (!PermissionUtils.checkPermission(mContext)) {
      return;
    }


    // Offsets are converted from dp to pixels: call type 2 places the window at x -15dp, y 25dp
    // from the top-right corner, every other type at x 15dp, y 25dp.
    EasyFloat.with(mContext)
            .setLayout(R.layout.float_rtc, float_view -> {
              linFloat = float_view.findViewById(R.id.lin_float);
              iv = float_view.findViewById(R.id.iv_phone);
              tv = float_view.findViewById(R.id.tv_status);
              txCloudVideoView = float_view.findViewById(R.id.trtc_tc_cloud_view);
              CornerUtil.clipViewCorner(txCloudVideoView, DensityUtil.dip2px(mContext, 8));
              lin_local_video = float_view.findViewById(R.id.lin_local_video);
              tv_video_status = float_view.findViewById(R.id.tv_video_status);
              iv_video_phone = float_view.findViewById(R.id.iv_video_phone);
              cl = float_view.findViewById(R.id.cl_rtc);
              // The video panel also hides the phone icon initially; end-state codes in refreshUi
              // make it visible again.
              if (mCallType == 1) {
                lin_local_video.setVisibility(View.GONE);
                cl.setVisibility(View.VISIBLE);
              } else {
                lin_local_video.setVisibility(View.VISIBLE);
                iv_video_phone.setVisibility(View.INVISIBLE);
                cl.setVisibility(View.GONE);
              }
              // isInit is set before the listener runs so an updateData call made from invokeEvent
              // repaints immediately.
              isInit = true;
              if (mInvokeListener != null)
                mInvokeListener.invokeEvent();
              // Paints the status stored by setData or updateData before the window existed.
              if (rtcStatus != null) {
                refreshUi(rtcStatus);
              }
              // The status is read at tap time, so a call that ended after the window appeared no
              // longer opens the call screen.
              linFloat.setOnClickListener(v -> {
                // finished or failed calls do not reopen the call screen
                if (rtcStatus.getRtcStatus() == 5 ||
                        rtcStatus.getRtcStatus() == 6 ||
                        rtcStatus.getRtcStatus() == 7 ||
                        rtcStatus.getRtcStatus() == 8 ||
                        rtcStatus.getRtcStatus() == 9 ||
                        rtcStatus.getRtcStatus() == 10 ||
                        rtcStatus.getRtcStatus() == 11 ||
                        rtcStatus.getRtcStatus() == 12) {
                  return;
                }

                // Launched with the application context, as the window can be tapped while no
                // activity of this app is in front.
                TRTCVideoCallActivity.startAc(mContext.getApplicationContext());


              });


            })
            .setShowPattern(ShowPattern.ALL_TIME)
            .setSidePattern(SidePattern.RESULT_HORIZONTAL)
            .setGravity(Gravity.RIGHT | Gravity.TOP, mCallType == 2 ? DensityUtil.dip2px(mContext, -15) : DensityUtil.dip2px(mContext, 15), mCallType == 2 ? DensityUtil.dip2px(mContext, 25) : DensityUtil.dip2px(mContext, 25)
            )
            .registerCallbacks(new OnFloatCallbacks() {
              @Override
              public void createdResult(boolean b, @Nullable String s, @Nullable View view) {
                TXCLog.d(TAG, "shoWindow createdResult b=" + b + "s=" + s);
              }

              @Override
              public void show(@NotNull View view) {
                TXCLog.d(TAG, "shoWindow show");
              }

              @Override
              public void hide(@NotNull View view) {
                TXCLog.d(TAG, "shoWindow  hide");
              }

              @Override
              public void dismiss() {
                TXCLog.d(TAG, "shoWindow  dismiss");
              }

              @Override
              public void touchEvent(@NotNull View view, @NotNull MotionEvent motionEvent) {
                // On touch down the background switches to the uniform drag shape; dragEnd picks
                // an edge-specific shape again.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                  linFloat.setBackgroundResource(R.drawable.cp_im_easyfloat_big_bg);
                }
              }

              @Override
              public void drag(@NotNull View view, @NotNull MotionEvent motionEvent) {

              }

              @Override
              public void dragEnd(@NotNull View view) {
                // Reads the window's left edge in screen pixels: above 10 gives corners_left,
                // otherwise corners_right. Example: a left edge at 900 px gets corners_left, one
                // at 0 px gets corners_right.
                int[] l = new int[2];
                linFloat.getLocationOnScreen(l);
                linFloat.setBackgroundResource(l[0] > 10 ? R.drawable.corners_left : R.drawable.corners_right);


              }
            })
            .show();

  }


  public FloatTrtc setmInvokeListener(InvokeListener mInvokeListener) {
    this.mInvokeListener = mInvokeListener;

    return this;
  }

  /**
   * Only stores the status; unlike updateData it never repaints, so it is meant to be called
   * before showWindow.
   */
  public FloatTrtc setData(TrtcStatus rtcStatus) {
    this.rtcStatus = rtcStatus;
    return this;
  }

  /**
   * Read when showWindow inflates the layout and by later repaints; changing it on a shown window
   * needs updateFloatUi to swap panels.
   */
  public FloatTrtc setCallPhoneType(int type) {
    this.mCallType = type;
    return this;
  }

  /**
   * The status is always stored so a later showWindow paints it, but views are touched only once
   * bound.
   */
  public void updateData(TrtcStatus rtcStatus) {
    this.rtcStatus = rtcStatus;
    if (isInit) {
      refreshUi(rtcStatus);
    }

  }


  /**
   * {@link com.renmerio.imrtc.bean.TrtcStatus}
   */
  private void refreshUi(TrtcStatus rtcStatus) {


    // Codes 1 to 4 are in-progress states; codes 5 to 9 and 11 to 13 are end states drawn in
    // color_dial_2. Any other code, such as 10, hits default and leaves the views as they were.
    switch (rtcStatus.getRtcStatus()) {
      case 1:
        // The audio panel uses iv and tv; the video panel uses iv_video_phone and tv_video_status.
        if (mCallType == 1) {
          iv.setTextColor(mContext.getResources().getColor(R.color.color_dial_1));
          tv.setTextColor(mContext.getResources().getColor(R.color.color_dial_1));
          tv.setText("拨号中");
        } else {

          tv_video_status.setVisibility(View.VISIBLE);
          iv_video_phone.setTextColor(mContext.getResources().getColor(R.color.white));
          tv_video_status.setTextColor(mContext.getResources().getColor(R.color.white));
          tv_video_status.setText("拨号中");
        }
        break;
      case 2:
        if (mCallType == 1) {
          iv.setTextColor(mContext.getResources().getColor(R.color.color_dial_1));
          tv.setTextColor(mContext.getResources().getColor(R.color.color_dial_1));
          tv.setText("等待接听");
        } else {
          tv_video_status.setVisibility(View.VISIBLE);
          iv_video_phone.setTextColor(mContext.getResources().getColor(R.color.white));
          tv_video_status.setTextColor(mContext.getResources().getColor(R.color.white));
          tv_video_status.setText("等待接听");
        }

        break;
      case 3:
        if (mCallType == 1) {
          iv.setTextColor(mContext.getResources().getColor(R.color.color_dial_1));
          tv.setTextColor(mContext.getResources().getColor(R.color.color_dial_1));
          tv.setText("连接中");
        } else {
          // Code 3 on video hides the phone icon while the status text stays visible.
          iv_video_phone.setVisibility(View.INVISIBLE);
          iv_video_phone.setTextColor(mContext.getResources().getColor(R.color.white));
          tv_video_status.setTextColor(mContext.getResources().getColor(R.color.white));
          tv_video_status.setVisibility(View.VISIBLE);
          tv_video_status.setText("连接中");
        }
        break;
      case 4:

        if (mCallType == 1) {
          iv.setTextColor(mContext.getResources().getColor(R.color.color_dial_1));
          tv.setTextColor(mContext.getResources().getColor(R.color.color_dial_1));
          tv.setText(rtcStatus.getRtcTime());
        } else {
          iv_video_phone.setTextColor(mContext.getResources().getColor(R.color.color_dial_1));
          // On video the time text is still written but hidden, so the time shows only on the
          // audio panel.
          tv_video_status.setVisibility(View.INVISIBLE);
          tv_video_status.setTextColor(mContext.getResources().getColor(R.color.color_dial_1));
          tv_video_status.setText(rtcStatus.getRtcTime());
        }

        break;
      case 5:

        if (mCallType == 1) {
          iv.setTextColor(mContext.getResources().getColor(R.color.color_dial_2));
          tv.setTextColor(mContext.getResources().getColor(R.color.color_dial_2));
          tv.setText("呼叫失败");
        } else {

          // End states on video show both the icon and the label, undoing the hiding done for
          // codes 3 and 4.
          iv_video_phone.setTextColor(mContext.getResources().getColor(R.color.color_dial_2));
          tv_video_status.setTextColor(mContext.getResources().getColor(R.color.color_dial_2));
          tv_video_status.setVisibility(View.VISIBLE);
          iv_video_phone.setVisibility(View.VISIBLE);

          tv_video_status.setText("呼叫失败");
        }
        break;
      case 6:

        if (mCallType == 1) {
          iv.setTextColor(mContext.getResources().getColor(R.color.color_dial_2));
          tv.setTextColor(mContext.getResources().getColor(R.color.color_dial_2));
          tv.setText("对方忙线");
        } else {
          iv_video_phone.setTextColor(mContext.getResources().getColor(R.color.color_dial_2));
          tv_video_status.setTextColor(mContext.getResources().getColor(R.color.color_dial_2));
          tv_video_status.setVisibility(View.VISIBLE);
          iv_video_phone.setVisibility(View.VISIBLE);
          tv_video_status.setText("对方忙线");
        }


        break;
      case 7:

        if (mCallType == 1) {
          iv.setTextColor(mContext.getResources().getColor(R.color.color_dial_2));
          tv.setTextColor(mContext.getResources().getColor(R.color.color_dial_2));
          tv.setText("超时未接");
        } else {
          iv_video_phone.setTextColor(mContext.getResources().getColor(R.color.color_dial_2));
          tv_video_status.setTextColor(mContext.getResources().getColor(R.color.color_dial_2));
          tv_video_status.setVisibility(View.VISIBLE);
          iv_video_phone.setVisibility(View.VISIBLE);
          tv_video_status.setText("超时未接");
        }
        break;
      case 9:

        if (mCallType == 1) {
          iv.setTextColor(mContext.getResources().getColor(R.color.color_dial_2));
          tv.setTextColor(mContext.getResources().getColor(R.color.color_dial_2));
          tv.setText("对方拒接");
        } else {
          iv_video_phone.setTextColor(mContext.getResources().getColor(R.color.color_dial_2));
          tv_video_status.setTextColor(mContext.getResources().getColor(R.color.color_dial_2));
          tv_video_status.setVisibility(View.VISIBLE);
          iv_video_phone.setVisibility(View.VISIBLE);
          tv_video_status.setText("对方拒接");
        }
        break;
      case 8:

        if (mCallType == 1) {
          iv.setTextColor(mContext.getResources().getColor(R.color.color_dial_2));
          tv.setTextColor(mContext.getResources().getColor(R.color.color_dial_2));
          tv.setText("对方取消");
        } else {
          iv_video_phone.setTextColor(mContext.getResources().getColor(R.color.color_dial_2));
          tv_video_status.setTextColor(mContext.getResources().getColor(R.color.color_dial_2));
          tv_video_status.setVisibility(View.VISIBLE);
          iv_video_phone.setVisibility(View.VISIBLE);
          tv_video_status.setText("对方取消");
        }
        break;
      case 12:
        if (mCallType == 1) {
          iv.setTextColor(mContext.getResources().getColor(R.color.color_dial_2));
          tv.setTextColor(mContext.getResources().getColor(R.color.color_dial_2));
          tv.setText("连接中断");
        } else {
          iv_video_phone.setTextColor(mContext.getResources().getColor(R.color.color_dial_2));
          tv_video_status.setTextColor(mContext.getResources().getColor(R.color.color_dial_2));
          tv_video_status.setVisibility(View.VISIBLE);
          iv_video_phone.setVisibility(View.VISIBLE);
          tv_video_status.setText("连接中断");
        }

        break;

      case 11:

        if (mCallType == 1) {
          iv.setTextColor(mContext.getResources().getColor(R.color.color_dial_2));
          tv.setTextColor(mContext.getResources().getColor(R.color.color_dial_2));
          tv.setText("对方挂断");
        } else {
          iv_video_phone.setTextColor(mContext.getResources().getColor(R.color.color_dial_2));
          tv_video_status.setTextColor(mContext.getResources().getColor(R.color.color_dial_2));
          tv_video_status.setVisibility(View.VISIBLE);
          iv_video_phone.setVisibility(View.VISIBLE);
          tv_video_status.setText("对方挂断");
        }

        break;

      case 13:

        if (mCallType == 1) {
          iv.setTextColor(mContext.getResources().getColor(R.color.color_dial_2));
          tv.setTextColor(mContext.getResources().getColor(R.color.color_dial_2));
          tv.setText("无网络");
        } else {
          iv_video_phone.setTextColor(mContext.getResources().getColor(R.color.color_dial_2));
          tv_video_status.setTextColor(mContext.getResources().getColor(R.color.color_dial_2));
          tv_video_status.setVisibility(View.VISIBLE);
          iv_video_phone.setVisibility(View.VISIBLE);
          tv_video_status.setText("无网络");
        }

        break;

      default:
        break;
    }
  }

  /**
   * Called once per layout inflation in showWindow, right after the views are bound and isInit is
   * set.
   */
  public interface InvokeListener {
    void invokeEvent();
  }
}
