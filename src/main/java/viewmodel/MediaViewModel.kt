package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.refresh.Refresher

/**
 * State of a media viewer screen. [mediaState] turns true once the viewer may show its media in
 * full (at once, or after the shared-element enter transition); the viewer then refreshes the page
 * on screen.
 */
open class MediaViewModel : ViewModel(), Refresher {
    @JvmField val mediaState = MutableLiveData<Boolean>()

    override fun refresh() {
        mediaState.value = true
    }
}
