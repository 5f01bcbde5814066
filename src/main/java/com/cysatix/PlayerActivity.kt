/*
 * Plays one video with play, pause and seek controls.
 */
package com.cysatix

import android.net.Uri
import android.os.Bundle
import android.widget.MediaController
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity

/**
 * Plays the video whose link comes in the "URL" extra.
 */
class PlayerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_player)
        val videoView = findViewById<VideoView>(R.id.videoView)
        // The controller is anchored to the video view, so its bar is placed over it.
        videoView.setMediaController(MediaController(this).also { it.setAnchorView(videoView) })
        // Without the extra, no video is set or started.
        intent.getStringExtra("URL")?.let {
            videoView.setVideoURI(Uri.parse(it))
            videoView.start()
        }
    }
}
