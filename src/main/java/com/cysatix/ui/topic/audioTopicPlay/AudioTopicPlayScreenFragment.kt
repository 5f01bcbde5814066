/*
 * Plays one remote audio track named in the fragment arguments and reports its state in a status
 * text. The first play press creates a MediaPlayer, sets the URL, prepares it asynchronously and
 * starts it from the prepared listener. Later presses call start on the existing player. Pause
 * acts only while the player is playing. The player is released and dropped with the view, so a
 * recreated view loads the track again.
 */
package com.cysatix.ui.topic.audioTopicPlay

import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.cysatix.R
import com.cysatix.ui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException

/**
 * Plays the audio topic "audioUrl" under its "title", with play and pause.
 */
@AndroidEntryPoint
class AudioTopicPlayScreenFragment : BaseFragment(R.layout.fragment_audio_topic_play) {

    /**
     * Null until the first play press and again after onDestroyView; whether it is set decides
     * between resuming and loading afresh.
     */
    private var player: MediaPlayer? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val status = view.findViewById<TextView>(R.id.playStatus)
        view.findViewById<TextView>(R.id.audioTitle).text = arguments?.getString("title")

        view.findViewById<Button>(R.id.playButton).setOnClickListener {
            // A player already exists, so it is started again instead of a second one being
            // created.
            player?.let {
                it.start()
                status.setText(R.string.playing)
                return@setOnClickListener
            }
            val mediaPlayer = MediaPlayer()
            // Stored at once so later play and pause presses act on this player.
            player = mediaPlayer
            mediaPlayer.setOnPreparedListener {
                it.start()
                status.setText(R.string.playing)
            }
            // Returning true marks the error as handled, so MediaPlayer does not go on to its
            // completion callback.
            mediaPlayer.setOnErrorListener { _, _, _ ->
                status.setText(R.string.cannot_play)
                true
            }
            try {
                mediaPlayer.setDataSource(arguments?.getString("audioUrl"))
                // prepareAsync returns at once and the prepared listener above starts playback, so
                // the status reads loading until preparation ends.
                mediaPlayer.prepareAsync()
                status.setText(R.string.loading)
            } catch (e: IOException) {
                status.setText(R.string.cannot_play)
            }
        }
        view.findViewById<Button>(R.id.pauseButton).setOnClickListener {
            if (player?.isPlaying == true) {
                player?.pause()
                status.setText(R.string.paused)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released with the view because the listeners write into that view's status text; nulling
        // it makes the next view build a new player.
        player?.release()
        player = null
    }
}
