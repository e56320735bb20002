package app.gallery.viewmodel

import androidx.lifecycle.MutableLiveData
import viewmodel.MediaViewModel

/**
 * The view model of MediaActivity. [finishEvent] turns true when the viewer is finishing;
 * [mediaLiveData] turns true when the media are to be shown (loadMedias, called at once or when a
 * transient launch's enter transition is over), and the activity then applies its controls'
 * auto-hide setting.
 */
class MediaPageViewModel : MediaViewModel() {
    @JvmField val finishEvent = MutableLiveData<Boolean>()
    @JvmField val mediaLiveData = MutableLiveData<Boolean>()

    fun loadMedias() {
        mediaLiveData.value = true
        mediaState.value = true
    }

    override fun refresh() {
        loadMedias()
    }
}
