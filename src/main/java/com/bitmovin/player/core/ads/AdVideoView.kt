/*
 * Hosts the ad player's video surface in a black frame that keeps the video's aspect ratio and
 * sits as the first child of a host view group. The constructor wires the surface and two event
 * handlers into the player. The frame stays invisible until the first frame renders, and video
 * size changes update its aspect ratio. dispose reverses that wiring and detaches the frame.
 */
package com.bitmovin.player.core.ads

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bitmovin.media3.ui.AspectRatioFrameLayout
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.core.a.e_2 as PlayerProxy

internal class AdVideoView(
    context: Context,
    private val player: PlayerProxy,
    viewGroup: ViewGroup?,
) : ViewAttachable, Disposable {
    internal val layout = AspectRatioFrameLayout(context).apply {
        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
            Gravity.CENTER,
        )
        // The frame stays invisible until onRenderFirstFrame posts it visible, so its black
        // background shows only once ad video renders.
        visibility = View.INVISIBLE
        setBackgroundColor(Color.BLACK)
    }
    private val surfaceView = SurfaceView(context).apply {
        this.visibility = View.VISIBLE
        // Media-overlay Z order places this surface above other media surfaces in the same window.
        this.setZOrderMediaOverlay(true)
    }
    private val callback = AdEventForwarder(this)
    private var viewGroup: ViewGroup? = viewGroup

    init {
        layout.addView(surfaceView, 0)
        player.setSurface(surfaceView.holder)
        // callback is added to player.y here and subtracted in dispose, so the two steps must stay
        // paired.
        player.y = player.y + callback
        player.on(PlayerEvent.RenderFirstFrame::class, ::onRenderFirstFrame)
        player.on(PlayerEvent.VideoSizeChanged::class, ::onVideoSizeChanged)
        setViewGroup(viewGroup)
    }

    /**
     * Undoes each init step; setViewGroup(null) also detaches the layout from its current parent.
     */
    override fun dispose() {
        player.y = player.y - callback
        player.off(::onRenderFirstFrame)
        player.off(::onVideoSizeChanged)
        setViewGroup(null)
        layout.removeAllViews()
    }

    override fun setViewGroup(viewGroup: ViewGroup?) {
        // The previous parent's background is set to transparent and the frame is removed from it.
        // Index 0 puts the frame beneath the new parent's other children.
        this.viewGroup?.setBackgroundColor(Color.TRANSPARENT)
        this.viewGroup?.removeView(layout)
        this.viewGroup = viewGroup
        this.viewGroup?.addView(layout, 0)
    }

    fun setLayoutVisible(visible: Boolean) {
        // The change is posted so it runs on the view's UI thread whichever thread calls this.
        // false gives GONE rather than INVISIBLE, so the hidden frame also takes no layout space.
        layout.post { layout.visibility = visible.takeIf { it }?.let { View.VISIBLE } ?: View.GONE }
    }

    private fun onRenderFirstFrame(event: PlayerEvent.RenderFirstFrame) {
        setLayoutVisible(true)
    }

    private fun onVideoSizeChanged(event: PlayerEvent.VideoSizeChanged) {
        layout.setAspectRatio(event.aspectRatio)
    }
}
