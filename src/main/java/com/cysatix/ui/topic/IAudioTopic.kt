/*
 * Callback through which a screen reports a tapped audio topic item.
 */
package com.cysatix.ui.topic

import com.cysatix.service.respose.audioTopic.AudioTopicResponse

interface IAudioTopic {
    fun clickSubjectListing(item: AudioTopicResponse.Datum?)
}
